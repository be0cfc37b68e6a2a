/*
 * Builds a warning that names the old attribute and the one to use instead, then logs it under the
 * tag PullToRefresh.
 */
package com.yy.android.yymusic.pulltorefresh.library.internal;

import android.util.Log;

public final class DeprecatedAttrLogger {

    public static void warnDeprecatedAttr(String oldAttr, String newAttr) {
        String exceptionMsg = "You're using the deprecated " + oldAttr + " attr, please switch over to " + newAttr;
        Log.w("PullToRefresh", exceptionMsg);
    }
}
