/*
 * Builds a HorizontalScrollView from the given context and attributes, taking the owning pull view
 * as an extra argument.
 */
package com.yy.android.yymusic.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The HorizontalScrollView that PullToRefreshHorizontalScrollView wraps.
 */
class ApiNineHorizontalScrollView extends HorizontalScrollView {

    /**
     * Only context and attrs reach the superclass.
     */
    ApiNineHorizontalScrollView(PullToRefreshBase owner, Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
