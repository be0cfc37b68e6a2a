/*
 * Pull-to-refresh wrapper around a GridView, chosen by platform level and given the app's gridview
 * id; pulls run vertically.
 */
package com.yy.android.yymusic.pulltorefresh.library;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * gridview类
 *
 */
public class PullToRefreshGridView extends PullToRefreshAdapterViewBase {

	/**
	 * 构造函数
	 */
	public PullToRefreshGridView(Context context) {
		super(context);
	}
	
	/**
	 * 构造函数
	 */
	public PullToRefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	@Override
	protected final View createRefreshableView(Context context,
			AttributeSet attrs) {
		GridView gridView;
		// API level 9 and above get the ApiNine variant, older levels the Legacy one; both take
		// this wrapper as their first argument.
		if (Build.VERSION.SDK_INT >= 9) {
            gridView = new ApiNineGridView(this, context, attrs);
        } else {
        	gridView = new LegacyGridView(this, context, attrs);
        }
		// A fixed id lets the framework save and restore the grid's view state when the view is
		// recreated.
		gridView.setId(R.id.gridview);
		return gridView;
	}

	@Override
	public final Orientation getOrientation() {
		return Orientation.VERTICAL;
	}
}
