/*
 * Pull-to-refresh wrapper whose content is an AnimatedExpandableListView, chosen by platform level
 * and given the framework list id; pulls run vertically.
 */
package com.yy.android.yymusic.pulltorefresh.library;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.yy.android.yymusic.list.AnimatedExpandableListView;

/**
 * ExpandableListView
 *
 */
public class PullToRefreshAnimateExpandableListView extends PullToRefreshAdapterViewBase {

	/**
	 * 构造函数
	 */
	public PullToRefreshAnimateExpandableListView(Context context) {
		super(context);
	}
	
	/**
	 * 构造函数
	 */
	public PullToRefreshAnimateExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	@Override
	protected final View createRefreshableView(Context context,
			AttributeSet attrs) {
		AnimatedExpandableListView expandableListView;
		// API level 9 and above get the ApiNine variant, older levels the Legacy one; both receive
		// this wrapper as their first argument.
		if (Build.VERSION.SDK_INT >= 9) {
            expandableListView = new ApiNineAnimatedExpandableListView(this, context, attrs);
        } else {
        	expandableListView = new LegacyAnimatedExpandableListView(this, context, attrs);
        }
		// A fixed id lets the framework save and restore the list's view state when the view is
		// recreated.
		expandableListView.setId(android.R.id.list);
		return expandableListView;
	}

	@Override
	public final Orientation getOrientation() {
		// Vertical means the pull gestures run along the list's scroll direction, top and bottom.
		return Orientation.VERTICAL;
	}
}
