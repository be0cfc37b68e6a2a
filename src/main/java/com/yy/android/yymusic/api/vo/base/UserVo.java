/*
 * Describes a user by id, account name, shown nick and avatar, as plain fields set through setters
 * and read back through getters; every field is null until set.
 */
package com.yy.android.yymusic.api.vo.base;

/**
 * 用户
 * userName is the account name; nick is the name shown.
 */
public class UserVo {
    /**
     * Kept as a String, so ids compare as text, not as numbers.
     */
    private String userId;
    private String userName;
    private String nick;
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
