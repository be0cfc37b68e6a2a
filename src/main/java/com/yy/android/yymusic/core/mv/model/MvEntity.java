/*
 * Stores a favourite MV as an ORMLite row in MV_ENTITY, filled from an MvVo. The MV id is the
 * primary key, so saving the same MV again addresses the same row.
 */
package com.yy.android.yymusic.core.mv.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yy.android.yymusic.api.vo.base.MvVo;

import java.io.Serializable;

/**
 * 收藏的MV，数据库entity（主键为MV id）
 */
@DatabaseTable(tableName = "MV_ENTITY")
public class MvEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key column name, shared by code that queries on it.
     */
    public static final String MV_ID = "mvId";

    @DatabaseField(columnName = MV_ID, id = true)
    private String mvId;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "alias")
    private String alias;

    @DatabaseField(columnName = "cover")
    private String cover;

    @DatabaseField(columnName = "description")
    private String description;

    @DatabaseField(columnName = "mediaUrl")
    private String mediaUrl;

    @DatabaseField(columnName = "quality")
    private String quality;

    @DatabaseField(columnName = "duration")
    private long duration;

    @DatabaseField(columnName = "playCount")
    private long playCount;

    /**
     * ORMLite needs the no-argument constructor to build objects from rows it reads.
     */
    public MvEntity() {
    }

    public MvEntity(MvVo vo) {
        this.mvId = vo.getMvId();
        this.name = vo.getName();
        this.alias = vo.getAlias();
        this.cover = vo.getCover();
        this.description = vo.getDescription();
        this.mediaUrl = vo.getMediaUrl();
        this.quality = vo.getQuality();
        // A missing duration or play count is stored as 0 instead of unboxing null.
        this.duration = vo.getDuration() == null ? 0 : vo.getDuration();
        this.playCount = vo.getPlyCnt() == null ? 0 : vo.getPlyCnt();
    }

    public String getMvId() {
        return mvId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }
}
