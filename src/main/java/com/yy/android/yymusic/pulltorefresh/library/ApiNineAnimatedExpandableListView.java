/*
 * Builds an AnimatedExpandableListView from the given context and attributes, taking the owning
 * pull view as an extra argument.
 */
package com.yy.android.yymusic.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import com.yy.android.yymusic.list.AnimatedExpandableListView;

/**
 * The AnimatedExpandableListView that PullToRefreshAnimateExpandableListView wraps.
 */
class ApiNineAnimatedExpandableListView extends AnimatedExpandableListView {

    /**
     * Only context and attrs reach the superclass constructor.
     */
    ApiNineAnimatedExpandableListView(PullToRefreshBase owner, Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
