package com.yy.ent.whistle.mobile.ui.danmaku;

import android.text.TextUtils;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a bullet the user has sent (DanmuFragment, VideoFragment) to the statistics, with the
 * bullet's id and time and whether its text was copied from a tapped bullet.
 */
public final class DanmuSendReporter {

    private DanmuSendReporter() {
    }

    public static void report(String danmuId, String time, boolean fromCopy) {
        Map<String, String> params = new HashMap<String, String>();
        // The id is left out when the server gave none, but the event is still logged.
        if (!TextUtils.isEmpty(danmuId)) {
            params.put("danmuId", danmuId);
        }
        params.put("time", time);
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(),
                "DanmuSend", fromCopy ? "FromCopy" : "FromInput", params);
    }
}
