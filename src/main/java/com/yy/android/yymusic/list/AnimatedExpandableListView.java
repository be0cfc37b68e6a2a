package com.yy.android.yymusic.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * Expandable list whose callers close groups through animateCollapseGroup.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Closes the group if it is open; returns whether it was open.
     */
    public boolean animateCollapseGroup(int groupPosition) {
        return collapseGroup(groupPosition);
    }
}
