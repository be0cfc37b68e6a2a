/*
 * Shows toasts through one shared Toast instance, so rapid calls replace the visible text instead
 * of stacking new toasts. Every overload ends in the String/duration form, and the default
 * duration is Toast.LENGTH_LONG.
 */
package com.yy.ent.whistle.mobile.utils;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

/**
 * 描述：Toast辅助类
 */
public final class ToastUtils {

    protected static Toast toast = null;
    private static long lastShowTime = 0L;
    private static long now = 0L;
    private static String lastMessage;

    public static void showToast(Context context, int resId) {
        showToast(context, resId, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, int resId, int duration) {
        showToast(context, context.getString(resId), duration);
    }

    public static void showToast(Context context, String s) {
        showToast(context, s, Toast.LENGTH_LONG);
    }

    /**
     * The first call creates the toast. Later calls reuse it: a different message swaps in the new
     * text, and an identical message is shown again only once now minus lastShowTime exceeds the
     * duration argument.
     */
    public static void showToast(Context context, String s, int duration) {
        if (toast == null) {
            toast = Toast.makeText(context, s, duration);
            toast.show();
            lastShowTime = SystemClock.uptimeMillis();
        } else {
            now = SystemClock.uptimeMillis();
            if (s.equals(lastMessage)) {
                if (now - lastShowTime > duration) {
                    toast.show();
                }
            } else {
                lastMessage = s;
                toast.setText(s);
                toast.show();
            }
        }
        lastShowTime = now;
    }

}
