/*
 * Calls the support ViewPager's two touch handlers inside try blocks. An IllegalArgumentException
 * thrown there is logged, and the event is reported as not intercepted or not handled instead of
 * propagating; other exceptions still pass through.
 */
package com.yy.ent.whistle.mobile.ui.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yy.android.yymusic.util.log.Logger2;

/**
 * 捕获ViewPager触摸处理中抛出的IllegalArgumentException
 */
public class ViewPagerFixed extends ViewPager{

	public ViewPagerFixed(Context context) {
		super(context);
	}

	public ViewPagerFixed(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 出现IllegalArgumentException时记录日志并返回false
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Stays false when the superclass throws, and that false is what the caller then sees.
		boolean result = false;
		try {
			result = super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			Logger2.error(this, e);
		}
		return result;
	}

	/**
	 * 出现IllegalArgumentException时记录日志并返回false
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean result = false;
		try {
			result = super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			Logger2.error(this, e);
		}
		return result;
	}
	
}
