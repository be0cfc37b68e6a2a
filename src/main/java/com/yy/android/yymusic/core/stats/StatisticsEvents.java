/*
 * Posts play and download log entries to ApiUrls.statsLogUrl through the shared StatsPoster. Each
 * entry holds a content id, a type, an action and the current time. The constants give callers
 * string forms of the IDConsts type and action codes for the type and action fields.
 */
package com.yy.android.yymusic.core.stats;

import com.yy.android.yymusic.api.constant.IDConsts;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreBase;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 播放/下载日志上报：内容id、内容类型（IDConsts.SLB_*）与行为（IDConsts.STATS_LOG_*），
 * 发送到ApiUrls.statsLogUrl。
 */
public class StatisticsEvents extends CoreBase {

    /**
     * Content type values for the type field, made into strings from the IDConsts numbers.
     */
    public static final String CODE_100 = String.valueOf(IDConsts.SLB_SONG);

    public static final String ALBUM_PLAY = String.valueOf(IDConsts.SLB_ALBUM);

    public static final String SONGBOOK_PLAY = String.valueOf(IDConsts.SLB_SONGBOOK);

    public static final String MV_CATEGORY = String.valueOf(IDConsts.SLB_MV);

    /**
     * PLAY_ACTION and CODE_1001 hold the same value.
     */
    public static final String PLAY_ACTION = IDConsts.STATS_LOG_PLAY;

    public static final String CODE_1001 = IDConsts.STATS_LOG_PLAY;

    public static final String CODE_1002 = IDConsts.STATS_LOG_PLAY_SKIP;

    public static final String CODE_1101 = IDConsts.STATS_LOG_DOWNLOAD;

    /**
     * The same poster instance that StatisticsApiImpl uses.
     */
    private final StatsPoster poster = StatsPoster.INSTANCE;

    /**
     * Builds a fresh map for each call and does not check for null arguments.
     */
    public void sendEvent(String id, String category, String action) {
        Map<String, String> f = new LinkedHashMap<String, String>();
        f.put("id", id);
        f.put("type", category);
        f.put("action", action);
        // Sending time in milliseconds, taken from the wall clock.
        f.put("time", String.valueOf(System.currentTimeMillis()));
        poster.post(ApiUrls.statsLogUrl, f);
    }
}
