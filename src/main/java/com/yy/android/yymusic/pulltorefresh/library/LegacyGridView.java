/*
 * Builds a GridView from the given context and attributes, taking the owning pull view as an extra
 * argument.
 */
package com.yy.android.yymusic.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The GridView that PullToRefreshGridView wraps.
 */
class LegacyGridView extends GridView {

    LegacyGridView(PullToRefreshBase owner, Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
