/*
 * Holds one list row that shows daily single songs in a swipeable pager, with a circle indicator
 * bound to that pager and set to its first page.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.pager.CirclePageIndicator;

final class DailySingleSongViewHolder extends ListViewHolderBase {
    ViewPager viewPager;
    CirclePageIndicator indicator;

    DailySingleSongPagerAdapter pagerAdapter;

    public DailySingleSongViewHolder(View itemView) {
        super(itemView);
        viewPager = (ViewPager) itemView.findViewById(R.id.content_viewpager);
        indicator = (CirclePageIndicator) itemView.findViewById(R.id.indicator);
        // Asks the views above the pager not to intercept its touch events.
        viewPager.requestDisallowInterceptTouchEvent(true);
        pagerAdapter = new DailySingleSongPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set on the pager before the indicator is bound to it.
        indicator.setViewPager(viewPager);
        indicator.setCurrentItem(0);

    }
}
