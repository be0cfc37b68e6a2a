/*
 * ORMLite mapping of a user_info row, holding a user's id, nickname, avatar, account name, topic
 * and group counts, and a current-user flag. An instance is built either empty for ORMLite or from
 * a server UserVo. Building from a UserVo also stores the whole object as JSON in the deprecated
 * data column.
 */
package com.yy.android.yymusic.core.mine.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yy.android.yymusic.api.vo.base.UserVo;
import com.yy.android.yymusic.util.json.JsonUtils;

@DatabaseTable(tableName = "user_info")
public class UserInfo {
    /**
     * userId is the primary-key column, so saving a UserInfo whose id already exists targets that
     * row.
     */
    @DatabaseField(id=true, columnName="user_id")
    private String userId;       //用户id

    @DatabaseField(columnName="nick_name")
    private String nickName;
    
    @DatabaseField(columnName="avatar")
    private String avatar;

    @DatabaseField(columnName="account")
    private String account;

    /**
     * topicCount and groupCount have no setters here, and the UserVo constructors leave them at 0.
     */
    @DatabaseField(columnName="topic_count")
    private int topicCount;

    @DatabaseField(columnName="group_count")
    private int groupCount;
    
    @Deprecated
    @DatabaseField(columnName="data")
    private String data;

    @DatabaseField(columnName="current_user")
    private boolean currentUser;

    /**
     * ORMLite needs a no-argument constructor to create the objects for rows it reads.
     */
    public UserInfo() {
    }

    private UserInfo(UserVo userVo) {
        this.userId = userVo.getUserId();
        this.nickName = userVo.getNick();
        this.avatar = userVo.getAvatar();
        this.account = userVo.getUserName();
        // The full UserVo is serialised to JSON into the data column.
        this.data = JsonUtils.toJson(userVo);
    }

    public UserInfo(UserVo userVo, byte currentUser) {
        this(userVo);
        // Every record built with this constructor is marked as the current user.
        this.currentUser = true;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final void setAvatar(String s) {
        avatar = s;
    }

    public final String getAccount() {
        return account;
    }

    public final void setNickName(String s) {
        nickName = s;
    }

    public final String getNickName() {
        return nickName;
    }

    public final void setUserId(String s) {
        userId = s;
    }

    public final int getGroupCount() {
        return groupCount;
    }

    public final int getTopicCount() {
        return topicCount;
    }

    public final String getUserId() {
        return userId;
    }

}
