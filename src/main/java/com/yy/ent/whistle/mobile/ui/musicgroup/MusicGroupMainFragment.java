/*
 * Hosts the music-group tab page: a pager holding a groups page and a hotspot page supplied by
 * SectionsPagerAdapter, plus a tab strip bound to that pager. Other code switches pages through
 * setCurrentTab from MusicGroupTabChangeClient. That method checks the tab index against the
 * adapter count before moving the pager without animation. The page-change callbacks registered on
 * the pager and strip do nothing here.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.pager.SelectedViewPager;
import com.yy.ent.whistle.mobile.ui.widget.PagerSlidingTabStrip;

/**
 * 音乐群组主tab页，包含群组和热点两个子页
 */
public class MusicGroupMainFragment extends BaseFragment implements ViewPager.OnPageChangeListener, MusicGroupTabChangeClient {

    /**
     * Page positions; SectionsPagerAdapter maps the same values to its pages and titles.
     */
    public static final int TAB_GROUP = 0;

    public static final int TAB_HOTSPOT = 1;
	
    public static final int FRAGMENT_COUNT = 2;

    /**
     * With only two pages, a limit of 2 keeps the other page alive while one is shown.
     */
    private static final int OFFSCREENPAGELIMIT = 2;

    private ViewPager mPager;

    private PagerSlidingTabStrip mPagerSliding;

    private SectionsPagerAdapter mPagerAdapter;

    public enum MusicGroupTab {

        GROUPS(TAB_GROUP), HOTSPOT(TAB_HOTSPOT);

        int index;

        MusicGroupTab(int index) {
            this.index = index;
        }

        /**
         * Gives the index as text; for example, HOTSPOT becomes "1".
         */
        public String toString() {
            return String.valueOf(this.index);
        }
    }

    private void initView(View view) {

        mPager = (SelectedViewPager) view.findViewById(R.id.pager);
        mPager.setOnPageChangeListener(this);
        mPager.setOffscreenPageLimit(OFFSCREENPAGELIMIT);
        // The child fragment manager is used because the pages are nested inside this fragment.
        mPagerAdapter = new SectionsPagerAdapter(this, getChildFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.setCurrentItem(0, false);

        mPagerSliding = (PagerSlidingTabStrip) view.findViewById(R.id.top_tabs);
        mPagerSliding.setTypeface(null, Typeface.NORMAL);
        mPagerSliding.setTextColor(getResources().getColor(R.color.text_tertiary));
        mPagerSliding.setPressTextColor(getResources().getColor(R.color.text_primary));
        mPagerSliding.setIndicatorColor(getResources().getColor(R.color.primary));
        mPagerSliding.setTabDecorator(new MusicGroupTabDecorator(this));
        // Both the pager and the strip report page changes to this fragment.
        mPagerSliding.setOnPageChangeListener(this);
        mPagerSliding.setViewPager(mPager);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View mMainView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_discovery,
                container, false);
        initView(mMainView);
        Logger2.info(this, "onCreateView");
        return mMainView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Does nothing before the view exists, since mPager is set only in initView.
     */
    public void onPageChangeTo(int position) {
        if (mPager != null) {
        	if(position<=FRAGMENT_COUNT)
        		mPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
    }

    @Override
    public void setCurrentTab(MusicGroupTab musicGroupTab) {
        // Example: HOTSPOT has index 1, which is at least 0 and below the count of 2, so the pager
        // moves to page 1. A null tab, or a call made before onCreateView created the adapter, is
        // ignored.
        boolean canChange = mPagerAdapter != null && musicGroupTab != null && musicGroupTab.index >= 0
                && musicGroupTab.index < mPagerAdapter.getCount();
        if (canChange) {
            onPageChangeTo(musicGroupTab.index);
        }
    }
}
