package com.yy.ent.whistle.mobile.ui.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The main pager, whose pages hold vertical lists and pagers of their own. It takes a gesture over
 * only once that gesture has scrolled mostly sideways (ScrollGestureListener then calls
 * onPagerScroll); a mostly vertical drag stays with the page.
 */
public class EmbeddedScrollViewPager extends ViewPager {

    /**
     * Set once the current gesture has been seen to scroll sideways; cleared on each new touch.
     */
    boolean scrollEnabled;

    private GestureDetector gestureDetector;

    public EmbeddedScrollViewPager(Context context) {
        super(context);
        init(context);
    }

    public EmbeddedScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
    }

    /**
     * The current gesture scrolls sideways: from now on it belongs to this pager.
     */
    void onPagerScroll() {
        scrollEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scrollEnabled = false;
        }
        // The pager always sees the event, so its own drag tracking stays complete.
        boolean intercept = super.onInterceptTouchEvent(ev);
        boolean sideways = gestureDetector.onTouchEvent(ev);
        return intercept && sideways;
    }
}
