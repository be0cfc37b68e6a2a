/*
 * On each scroll step of a GestureDetector, decides whether an EmbeddedScrollViewPager takes the
 * gesture, and answers with the pager's scrollEnabled flag.
 */
package com.yy.ent.whistle.mobile.ui.pager;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    final EmbeddedScrollViewPager pager;

    ScrollGestureListener(EmbeddedScrollViewPager pager) {
        this.pager = pager;
    }

    /**
     * Handles the scroll when it is mostly horizontal or scrolling is already enabled.
     */
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // E.g. distances (10, 3) count as horizontal and run onPagerScroll, while (3, 10) with
        // scrolling off are skipped and false is returned.
        if (Math.abs(distanceX) > Math.abs(distanceY) || pager.scrollEnabled) {
            pager.onPagerScroll();
            super.onScroll(e1, e2, distanceX, distanceY);
        }
        return pager.scrollEnabled;
    }
}
