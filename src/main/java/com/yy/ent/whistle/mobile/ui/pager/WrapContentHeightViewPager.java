/*
 * Lets the pager take its first child's height when the parent offers an AT_MOST height; EXACTLY
 * and UNSPECIFIED heights go straight to the normal measure.
 */
package com.yy.ent.whistle.mobile.ui.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度自适应的ViewPager
 * 
 */
public class WrapContentHeightViewPager extends ViewPagerFixed {
    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        boolean wrapHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST;

        if (wrapHeight) {
            // These sizes come from a measure pass with the incoming specs, run just before.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);

            // E.g. with AT_MOST 800 and a first pass giving width 1080, the child is measured at
            // EXACTLY 1080 and AT_MOST 800 and reports 300, so the final spec is EXACTLY 300. With
            // no children the height stays at the first-pass value.
            if (getChildCount() > 0) {
                View firstChild = getChildAt(0);
                firstChild.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
                height = firstChild.getMeasuredHeight();
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
