/*
 * Statistics reporting. Events, values, searches and timed durations are sent with a user id.
 */
package com.yy.android.yymusic.core.stats;

import android.content.Context;

import com.yy.android.yymusic.core.CoreService;

import java.util.Map;

/**
 * 统计上报：事件、数值与时长，发送到上报服务器的统计地址（ApiUrls.statsReportUrl）
 */
public interface StatisticsApi extends CoreService {

    public void init(Context context);

    /**
     * In StatisticsApiImpl, this drops any unfinished timings and shuts the shared poster down.
     */
    public void release();

    /**
     * Reports that pass a uid of 0 use this id instead.
     */
    public void setUserId(long uid);

    /**
     * Label is free text sent with the event.
     */
    public void onEvent(long uid, String event, String label);

    public void onEventWithParams(long uid, String event, String label, Map<String, String> params);

    /**
     * Starts timing event; onEventEnd sends the time since then.
     */
    public void onEventStart(String event);

    public void onEventEnd(long uid, String event);

    /**
     * Same timing as onEventStart/onEventEnd, under the duration names.
     */
    public void beginDuration(String event);

    /**
     * In StatisticsApiImpl, each start can be reported only once.
     */
    public void reportDuration(long uid, String event);

    public void reportValue(long uid, String event, String value);

    /**
     * The keyword is sent in the value field.
     */
    public void reportSearch(long uid, String event, String keyword);
}
