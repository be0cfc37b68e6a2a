/*
 * Hosts a two-page download screen: downloaded songs and songs still downloading. initView gives
 * the pager a DownloadStateAdapter built on the child fragment manager, which creates both pages
 * and caches them on this fragment's fields, then styles the tab strip and binds it to the pager.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.widget.PagerSlidingTabStrip;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

/**
 * 下载管理，包含下载完成和正在下载 2个Fragment的集合
 */
public class DownloadMusicFragment extends BaseFragment {

    private static final int FRAGMENT_TOTAL = 2;// 下载已经完成和下载正在进行，两个页面Fragment

    /**
     * Package-private so DownloadStateAdapter can create each page once and keep it instead of
     * making one on every getItem call.
     */
    DownloadedMusicFragment downloadedMusicFragment;
    DownloadingMusicFragment downloadingMusicFragment;

    private PagerSlidingTabStrip slidingTabStrip;
    private ViewPager viewPager;

    @Override
    protected void findViews(View view) {
        slidingTabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.sliding_bar);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.activity_download_music;
    }

    @Override
    protected void initView() {
        // The child fragment manager keeps the pages nested under this fragment.
        DownloadStateAdapter adapter = new DownloadStateAdapter(this, getChildFragmentManager(), (byte) 0);
        viewPager.setAdapter(adapter);
        // Opens on the downloaded page, without a scroll animation.
        viewPager.setCurrentItem(0, false);
        slidingTabStrip.setTypeface(null, Typeface.NORMAL);// 标签文字不加粗
        slidingTabStrip.setTextColor(getResources().getColor(R.color.text_tertiary));
        slidingTabStrip.setPressTextColor(getResources().getColor(R.color.text_primary));
        slidingTabStrip.setIndicatorColor(getResources().getColor(R.color.primary));
        // Attached after the adapter is set, so the pager already has its pages.
        slidingTabStrip.setViewPager(viewPager);
        slidingTabStrip.setTabDecorator(new DownloadMusicWidgetListener(this));
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar actionBar = new EarDongActionBar(getActivity());
        actionBar.setTitleRes(R.string.download_action);
        actionBar.setListener(new DownloadMusicDialogListener(this));
        return actionBar;
    }

}
