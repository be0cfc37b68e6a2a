/*
 * Pull-to-refresh wrapper whose content is a plain ExpandableListView, chosen by platform level
 * and given the framework list id; pulls run vertically.
 */
package com.yy.android.yymusic.pulltorefresh.library;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * ExpandableListView
 *
 */
public class PullToRefreshExpandableListView extends PullToRefreshAdapterViewBase {

	/**
	 * 构造函数
	 */
	public PullToRefreshExpandableListView(Context context) {
		super(context);
	}
	
	/**
	 * 构造函数
	 */
	public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	@Override
	protected final View createRefreshableView(Context context,
			AttributeSet attrs) {
		ExpandableListView expandableListView;
		// API level 9 and above get the ApiNine variant, older levels the Legacy one; both are
		// built with this wrapper as their first argument.
		if (Build.VERSION.SDK_INT >= 9) {
            expandableListView = new ApiNineExpandableListView(this, context, attrs);
        } else {
        	expandableListView = new LegacyExpandableListView(this, context, attrs);
        }
		// A fixed id lets the framework save and restore the list's view state when the view is
		// recreated.
		expandableListView.setId(android.R.id.list);
		return expandableListView;
	}

	@Override
	public final Orientation getOrientation() {
		return Orientation.VERTICAL;
	}
}
