package com.yy.android.yymusic.api.vo.base;

/**
 * 群动态: the latest activity of a group, time in milliseconds.
 */
public class GroupDynamicVo {
    private String content;
    private long time;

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
}
