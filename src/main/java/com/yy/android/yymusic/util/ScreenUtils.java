/*
 * Reads screen metrics from the resources and theme of the context or activity given; nothing is
 * cached, so each call reflects the current configuration.
 */
package com.yy.android.yymusic.util;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

/**
 * Screen sizes and unit conversion.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float dipToPx(float dip, Context context) {
        // 16 dip at density 2.0 gives 32.0 px; the result is left unrounded.
        return dip * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Activity activity) {
        // Id 0 means the platform has no dimen of that name, so the method gives 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getActionBarHeight(Activity activity) {
        TypedValue value = new TypedValue();
        // Gives 0 when the theme defines no actionBarSize.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, activity.getResources().getDisplayMetrics());
        }
        return 0;
    }
}
