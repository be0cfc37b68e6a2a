package com.yy.ent.whistle.mobile.ui.pager;

import android.content.Context;
import android.support.v4.app.FixedPageFragmentAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A pager that tells its selected PagerFragment page when a scroll has settled on it
 * (onPageScrollComplete), through the listener wrapper it puts around every page change listener.
 */
public class SelectedViewPager extends ViewPager {

    public SelectedViewPager(Context context) {
        super(context);
        super.setOnPageChangeListener(new PageChangeListenerWrapper(this, null).getWrapperListener());
    }

    public SelectedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPageChangeListener(new PageChangeListenerWrapper(this, null).getWrapperListener());
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        super.setOnPageChangeListener(new PageChangeListenerWrapper(this, listener).getWrapperListener());
    }

    public int getPageCount() {
        PagerAdapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * Called when scrolling settles: the page now selected is told so.
     */
    void updateSelectedIndex() {
        PagerAdapter adapter = getAdapter();
        int index = getCurrentItem();
        if (adapter instanceof FixedPageFragmentAdapter) {
            PagerFragment page = ((FixedPageFragmentAdapter) adapter).getFragment(index);
            if (page != null) {
                page.onPageScrollComplete(index);
            }
        }
    }
}
