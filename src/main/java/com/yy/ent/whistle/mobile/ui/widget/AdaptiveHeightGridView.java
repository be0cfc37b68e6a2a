/*
 * GridView that, when its layout height is wrap_content, measures tall enough for all its rows
 * instead of limiting itself to the height the parent offers.
 */
package com.yy.ent.whistle.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.GridView;

/**
 * 可根据Adapter的对象高度来自适应显示的GridView
 *
 */
public class AdaptiveHeightGridView extends GridView {

	public AdaptiveHeightGridView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public AdaptiveHeightGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdaptiveHeightGridView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With wrap_content, an AT_MOST spec of Integer.MAX_VALUE >> 2 replaces the parent's spec.
		// The shift keeps the size within the 30 bits MeasureSpec leaves below its two mode bits.
		// Layout params must already be set when this runs.
		super.onMeasure(
				widthMeasureSpec,
				getLayoutParams().height == FrameLayout.LayoutParams.WRAP_CONTENT ? MeasureSpec
						.makeMeasureSpec(Integer.MAX_VALUE >> 2,
								MeasureSpec.AT_MOST) : heightMeasureSpec);

	}

}
