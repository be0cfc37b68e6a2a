package com.yy.android.yymusic.api.vo.base;

/**
 * 点评 (a remark on a song of a public songbook)
 * time is in milliseconds, like the other long times of the api.
 */
public class RemarkVo {
    private String id;
    private String content;
    private long time;
    private UserVo user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public UserVo getUser() {
        return user;
    }

    public void setUser(UserVo user) {
        this.user = user;
    }
}
