/*
 * Holds a public UriMatcher that starts empty and returns NO_MATCH until rules are added.
 */
package com.yy.ent.whistle.mobile.utils.rest.dispatch;

import android.content.UriMatcher;

public final class UriMatcherHolder {
    public UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
}
