package com.yy.android.yymusic.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * The state of an activity.
 */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    public static boolean isNotDestroyed(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Whether the activity is the top one of its task; true when the system does not say.
     */
    @SuppressWarnings("deprecation")
    public static boolean isTopActivity(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am != null ? am.getRunningTasks(1) : null;
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return true;
        }
        return tasks.get(0).topActivity.getClassName().equals(activity.getClass().getName());
    }
}
