package com.yy.ent.whistle.mobile.ui.pager;

import android.support.v4.app.Fragment;

/**
 * A page of a FixedPageFragmentAdapter. The adapter tells the page its position and when it
 * becomes (or stops being) the selected page; a SelectedViewPager also tells it when a scroll has
 * settled. The defaults do nothing but keep the position.
 */
public abstract class PagerFragment extends Fragment {

    private int position = -1;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The page at this position became the selected page.
     */
    public void onSelected(int position) {
    }

    /**
     * The page at this position is no longer the selected page.
     */
    public void onUnSelected(int position) {
    }

    /**
     * The pager stopped scrolling with the page at this position selected.
     */
    public void onPageScrollComplete(int position) {
    }
}
