/*
 * Pull-to-refresh wrapper around a HorizontalScrollView with horizontal pulls. The start edge
 * counts as reached when the scroll offset is zero, and the end edge when the offset covers the
 * child's overflow beyond this wrapper's width.
 */
package com.yy.android.yymusic.pulltorefresh.library;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 支持下拉的HorizontalScrollView
 *
 */
public class PullToRefreshHorizontalScrollView extends PullToRefreshBase {
	
	/**
	 * 构造函数
	 */
	public PullToRefreshHorizontalScrollView(Context context) {
		super(context);
	}
	
	/**
	 * 构造函数
	 */
	public PullToRefreshHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final View createRefreshableView(Context context,
			AttributeSet attrs) {
		HorizontalScrollView horizontalScrollView;
		// Below API level 9 a stock HorizontalScrollView is used, and this wrapper is not passed
		// to it.
		if (Build.VERSION.SDK_INT >= 9) {
			horizontalScrollView = new ApiNineHorizontalScrollView(this, context, attrs);
		} else {
			horizontalScrollView = new HorizontalScrollView(context, attrs);
		}
		horizontalScrollView.setId(R.id.scrollview);
		return horizontalScrollView;
	}

	@Override
	protected final boolean isReadyForPullStart() {
		// The start pull is allowed only at the leftmost position, an offset of exactly zero.
		return ((HorizontalScrollView) this.scrollview).getScrollX() == 0;
	}

	@Override
	protected final boolean isReadyForPullEnd() {
		View scrollViewChild = ((HorizontalScrollView) this.scrollview).getChildAt(0);
		if (null != scrollViewChild) {
			// Example: a child 1000 px wide in a wrapper 400 px wide is ready for an end pull once
			// scrollX reaches 600 or more.
			return ((HorizontalScrollView) this.scrollview).getScrollX() >= (scrollViewChild.getWidth() - getWidth());
		}
		// With no child there is nothing to scroll, so an end pull is never allowed.
		return false;
	}

	@Override
	public final Orientation getOrientation() {
		return Orientation.HORIZONTAL;
	}
}
