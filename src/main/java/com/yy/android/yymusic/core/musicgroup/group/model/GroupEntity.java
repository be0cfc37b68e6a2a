/*
 * Describes one music group row in the ORMLite table user_groups, with each annotated field mapped
 * to the column named beside it. The class has setters only, and ORMLite reads and writes the
 * annotated fields directly. Because groupId is marked as the id column, two entities with the
 * same groupId refer to the same row.
 */
package com.yy.android.yymusic.core.musicgroup.group.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 
 * @category 我的音乐团数据 ormlite存储
 * 
 */
@DatabaseTable(tableName = "user_groups")
public class GroupEntity {
    @DatabaseField(columnName = "groupId", id = true)
    private String groupId;

    @DatabaseField(columnName = "groupName")
    private String groupName;

    @DatabaseField(columnName = "cover")
    private String cover;

    /**
     * The Java field is description but the column is desc, so any query written against column
     * names must use desc.
     */
    @DatabaseField(columnName = "desc")
    private String description;

    @DatabaseField(columnName = "creatorId")
    private String creatorId;

    @DatabaseField(columnName = "creatorName")
    private String creatorName;

    /**
     * Boxed Integer rather than int, so the stored count can be null when setMemberCount was never
     * called.
     */
    @DatabaseField(columnName = "memberCount")
    private Integer memberCount;

    public final void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public final void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

}
