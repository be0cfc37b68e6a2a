/*
 * Builds a plain ExpandableListView from the given context and attributes, taking the owning pull
 * view as an extra argument.
 */
package com.yy.android.yymusic.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The ExpandableListView that PullToRefreshExpandableListView wraps.
 */
class LegacyExpandableListView extends ExpandableListView {

    /**
     * Only context and attrs reach the superclass.
     */
    LegacyExpandableListView(PullToRefreshBase owner, Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
