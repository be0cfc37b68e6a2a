/*
 * Moves the pager forward one page every interval on a main-thread Handler, going from the last
 * page back to the first. startAutoScroll posts a task that reposts itself. stopAutoScroll and
 * detaching remove it, and the autoScrolling flag makes a tick that still runs do nothing.
 */
package com.yy.ent.whistle.mobile.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that, once started, moves on to the next page every interval; after the last page
 * it goes back to the first.
 */
public class AutoScrollViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after every tick, even a skipped one, so the chain runs until it is removed.
     * A new interval takes effect from the next post.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            handler.postDelayed(this, interval);
        }
    };
    private long interval = 1500;
    private boolean autoScrolling;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        // Removing first keeps repeated starts from running two chains at once.
        handler.removeCallbacks(scrollTask);
        autoScrolling = true;
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(scrollTask);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        if (!autoScrolling || adapter == null || adapter.getCount() <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        // With 3 pages and page 2 showing, next is 3, so the pager goes back to 0.
        setCurrentItem(next >= adapter.getCount() ? 0 : next, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
