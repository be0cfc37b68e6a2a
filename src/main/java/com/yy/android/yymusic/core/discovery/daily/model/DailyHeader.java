/*
 * Header values fixed once in the constructor. Only the date has a getter, so the browse count and
 * title are stored but cannot be read from outside.
 */
package com.yy.android.yymusic.core.discovery.daily.model;

/**
 * 日报主页头部.
 */
public final class DailyHeader {

    /**
     * 日报日期.
     */
    private long date;

    /**
     * 浏览人数.
     */
    private long browse;

    /**
     * 标题.
     */
    private String title;

    public DailyHeader(long date, long browse, String title) {
        this.date = date;
        this.browse = browse;
        this.title = title;
    }

    public final long getDate() {
        return date;
    }
}
