/*
 * Turns each report into an ordered field map and posts it through the shared StatsPoster.
 * Durations are timed in memory: a start time is stored under the event name and removed when the
 * duration is reported. A uid of 0 in a report is replaced by the id from setUserId.
 */
package com.yy.android.yymusic.core.stats;

import android.content.Context;
import android.os.SystemClock;

import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.util.log.Logger2;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each report is one POST to ApiUrls.statsReportUrl with the fields kind (event, value, duration
 * or search), uid, event, label, params (a JSON object), value, duration (ms) and time (ms).
 */
public class StatisticsApiImpl extends CoreBase implements StatisticsApi {

    /**
     * The same poster instance that StatisticsEvents uses.
     */
    private final StatsPoster poster = StatsPoster.INSTANCE;

    /**
     * Keyed by event name. A concurrent map lets a timing start on one thread and end on another.
     * Starting the same name twice keeps only the later time.
     */
    private final Map<String, Long> startTimes = new ConcurrentHashMap<String, Long>();

    /**
     * Volatile, so a change from setUserId is seen by reports built on other threads.
     */
    private volatile long userId;

    @Override
    public void init(Context context) {
        // Only logs. No setup is needed before the first report.
        Logger2.info(this, "statistics init");
    }

    @Override
    public void release() {
        startTimes.clear();
        poster.shutdown();
    }

    @Override
    public void setUserId(long uid) {
        this.userId = uid;
    }

    @Override
    public void onEvent(long uid, String event, String label) {
        send(fields("event", uid, event, label));
    }

    @Override
    public void onEventWithParams(long uid, String event, String label, Map<String, String> params) {
        Map<String, String> f = fields("event", uid, event, label);
        if (params != null) {
            // Map params become one JSON string. Null params leave the field out.
            f.put("params", new JSONObject(params).toString());
        }
        send(f);
    }

    @Override
    public void onEventStart(String event) {
        beginDuration(event);
    }

    @Override
    public void onEventEnd(long uid, String event) {
        reportDuration(uid, event);
    }

    @Override
    public void beginDuration(String event) {
        if (event != null) {
            // elapsedRealtime is not affected by changes to the wall clock, so measured durations
            // stay correct. A null name is ignored.
            startTimes.put(event, SystemClock.elapsedRealtime());
        }
    }

    /**
     * Sends nothing when the event was not started (or was already reported).
     */
    @Override
    public void reportDuration(long uid, String event) {
        // Removing the start makes a second report for the same start send nothing.
        Long start = event == null ? null : startTimes.remove(event);
        if (start == null) {
            return;
        }
        Map<String, String> f = fields("duration", uid, event, null);
        // For example, a start at 1000 ms and a report at 3500 ms sends "2500".
        f.put("duration", String.valueOf(SystemClock.elapsedRealtime() - start));
        send(f);
    }

    @Override
    public void reportValue(long uid, String event, String value) {
        Map<String, String> f = fields("value", uid, event, null);
        f.put("value", value);
        send(f);
    }

    @Override
    public void reportSearch(long uid, String event, String keyword) {
        Map<String, String> f = fields("search", uid, event, null);
        f.put("value", keyword);
        send(f);
    }

    /**
     * A uid of 0 (no one logged in at the caller) falls back to the one set by setUserId.
     */
    private Map<String, String> fields(String kind, long uid, String event, String label) {
        // LinkedHashMap keeps the fields in insertion order.
        Map<String, String> f = new LinkedHashMap<String, String>();
        f.put("kind", kind);
        // For example, uid 0 after setUserId(42) sends "42", and uid 7 sends "7".
        f.put("uid", String.valueOf(uid != 0 ? uid : userId));
        f.put("event", event);
        // The label may be null, as it is for every kind except event.
        f.put("label", label);
        // Wall-clock time of the report, unlike the elapsed-time clock used for durations.
        f.put("time", String.valueOf(System.currentTimeMillis()));
        return f;
    }

    private void send(Map<String, String> f) {
        poster.post(ApiUrls.statsReportUrl, f);
    }
}
