/*
 * Pages a supplied list of prebuilt views for the single-song pager, one view per page, with the
 * view itself as each page's key object. setViews replaces the whole list and notifies. Because
 * getItemPosition always returns POSITION_NONE, the pager then drops every page and instantiates
 * them again instead of keeping stale ones.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

/**
 * 每日一听-单曲列表
 *
 */
class DailySingleSongPagerAdapter extends PagerAdapter {

    private List<View> views = null;

    public DailySingleSongPagerAdapter() {
    }

    public final void setViews(List<View> viewList) {
        this.views = viewList;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Logger2.debug(this, "destroyItem pos:%d", position);
        // The page object itself is removed, because the list may have been refilled
        // with new views.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return !CollectionUtils.isEmpty(views) ? views.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger2.debug(this, "instantiateItem pos:%d", position);
        View view = null;
        // A position past the end of the list returns null, and nothing is added to the container.
        if (!CollectionUtils.isEmpty(views) && position < views.size()) {
            container.addView(views.get(position));
            // The tag records the page index on the view.
            views.get(position).setTag(Integer.valueOf(position));
            view = views.get(position);
        }
        return view;
    }
}
