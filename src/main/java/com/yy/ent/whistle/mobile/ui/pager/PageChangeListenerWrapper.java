/*
 * Wraps a caller's OnPageChangeListener so a SelectedViewPager can refresh its selection when
 * paging settles. Every callback goes first to the wrapped listener, if there is one. When the
 * scroll state turns idle, the pager runs updateSelectedIndex if it is still reachable and holds
 * pages. The pager is held only weakly, so this object does not keep it alive, and once it is
 * collected only the forwarding remains. The object to register on the pager is the one returned
 * by getWrapperListener.
 */
package com.yy.ent.whistle.mobile.ui.pager;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

import java.lang.ref.WeakReference;

final class PageChangeListenerWrapper {
    final WeakReference<SelectedViewPager> pagerRef;
    final OnPageChangeListener listener;

    public PageChangeListenerWrapper(SelectedViewPager pager, OnPageChangeListener listener) {
        this.pagerRef = new WeakReference<SelectedViewPager>(pager);
        this.listener = listener;
    }

    private OnPageChangeListener wrapperListener = new OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
            final OnPageChangeListener listener = PageChangeListenerWrapper.this.listener;
            if (listener != null) {
                listener.onPageScrollStateChanged(state);
            }

            // Null after the pager is collected; the page-count check skips the update for an
            // empty pager.
            final SelectedViewPager pager = pagerRef.get();
            if (pager != null
                    && pager.getPageCount() > 0
                    && state == ViewPager.SCROLL_STATE_IDLE) {
                pager.updateSelectedIndex();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            final OnPageChangeListener listener = PageChangeListenerWrapper.this.listener;
            if (listener != null) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            final OnPageChangeListener listener = PageChangeListenerWrapper.this.listener;
            if (listener != null) {
                listener.onPageSelected(position);
            }
        }
    };

    public final OnPageChangeListener getWrapperListener() {
        return wrapperListener;
    }
}
