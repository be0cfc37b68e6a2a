/*
 * Builds the Discovery home page: a pull-to-refresh list whose header is an auto-scrolling banner
 * pager, followed by sections for the daily songbook, hot songbooks, hot topics and a feedback
 * row. Loading goes through loaderCallback, which is started by initLoader in onActivityCreated
 * and restarted by requestLoad. loadData clears the list adapter and refills it from a HomeData.
 * The banner pager is padded with one extra page at each end, and onPageSelected jumps off those
 * pages so scrolling loops, while auto-scroll runs only between onResume and onPause.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.api.vo.base.BannerTag;
import com.yy.android.yymusic.api.vo.base.BannerVo;
import com.yy.android.yymusic.api.vo.musicgroup.HotSongbookVo;
import com.yy.android.yymusic.core.discovery.home.model.Category;
import com.yy.android.yymusic.core.discovery.home.model.DailySong;
import com.yy.android.yymusic.core.discovery.home.model.DailySongbook;
import com.yy.android.yymusic.core.discovery.home.model.HomeData;
import com.yy.android.yymusic.core.discovery.home.model.HotSongbooks;
import com.yy.android.yymusic.core.discovery.home.model.HotTopics;
import com.yy.android.yymusic.core.feedback.clients.FeedbackReportClient;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectItem;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomBarListViewFragment;
import com.yy.ent.whistle.mobile.ui.common.list.DividerAdapter;
import com.yy.ent.whistle.mobile.ui.common.list.ObjectArrayAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.GroupSubjectAdapter;
import com.yy.ent.whistle.mobile.ui.pager.CirclePageIndicator;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;
import com.yy.ent.whistle.mobile.widget.AutoScrollViewPager;

import java.util.List;

/**
 * 首页-发现<br>
 */
public class DiscoveryFragment extends BottomBarListViewFragment implements ViewPager.OnPageChangeListener,
        FeedbackReportClient {

    /**
     * Created with this fragment and passed to both initLoader and restartLoader, so both calls
     * share one callback.
     */
    private BaseLoadHandler<HomeData> loaderCallback = new DiscoveryLoaderCallbacks(this);
    DiscoveryListAdapter adapter;
    PullToRefreshListView listView;
    private View banner;
    private CirclePageIndicator indicator;
    private AutoScrollViewPager viewPager;
    private BannerAdapter bannerAdapter;

    /**
     * banner tag对应的图标资源<br>
     */
    static SparseArray<Integer> bannerTagResMap = new SparseArray<Integer>();
    static {
        // Keys are BannerTag type codes; PUBSONGBOOK and SONGBOOK share one icon, and a tag
        // missing here leaves the banner's tag image unset.
        bannerTagResMap.append(BannerTag.SONG.getType(), R.drawable.tag_song);
        bannerTagResMap.append(BannerTag.PUBSONGBOOK.getType(), R.drawable.tag_songbook);
        bannerTagResMap.append(BannerTag.SONGBOOK.getType(), R.drawable.tag_songbook);
        bannerTagResMap.append(BannerTag.ALBUM.getType(), R.drawable.tag_album);
        bannerTagResMap.append(BannerTag.SPECIAL.getType(), R.drawable.tag_special);
        bannerTagResMap.append(BannerTag.ACTIVE.getType(), R.drawable.tag_activity);
        bannerTagResMap.append(BannerTag.TOPIC.getType(), R.drawable.tag_topic);
    }

    /**
     * Pager adapter for the banner header; it reports two more pages than there are banners so the
     * first and last banners can be repeated at the ends for looping.
     */
    static final class BannerAdapter extends PagerAdapter {

        Activity activity;
        List<BannerVo> banners;

        private BannerAdapter(Activity activity) {
            this.activity = activity;
            banners = null;
        }

        /**
         * A null list is ignored and the current banners stay; the first non-null list is kept by
         * reference, and later calls clear it and copy the new entries in.
         */
        public void setBanners(List<BannerVo> bs) {
            if (bs == null) {
                return;
            }
            if (banners == null) {
                banners = bs;
            } else {
                banners.clear();
                banners.addAll(bs);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Logger2.debug(this, "destroyItem pos:%d", position);
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // With zero or one banner the pager has no pages; three banners give 3 + 2 = 5 pages.
            if (banners == null || banners.size() <= 1)
                return 0;
            return banners.size() + 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Logger2.debug(this, "instantiateItem pos:%d", position);
            View view = null;
            BannerVo bVo = null;
            // 首尾各多一页，用于循环滚动
            if (position == 0) {
                // With 3 banners, page 0 shows banner 2, page 4 shows banner 0, and pages 1 to 3
                // show banners 0 to 2.
                bVo = banners.get(banners.size() - 1);
            } else if (position == getCount() - 1) {
                bVo = banners.get(0);
            } else {
                bVo = banners.get(position - 1);
            }

            // A null entry gets no view and null is returned, so nothing is added to the container
            // for that page.
            if (bVo != null) {
                view = LayoutInflater.from(activity).inflate(R.layout.home_banner_item, container, false);
                ImageView iv = (ImageView) view.findViewById(R.id.banner_image);
                ImageLoader.getInstance().displayImage(
                        bVo.getThumb(),
                        iv,
                        DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
                iv.setOnClickListener(new BannerClickListener(this, bVo));
                ImageView tagIv = (ImageView) view.findViewById(R.id.tag_img);
                if (!(bannerTagResMap == null || bannerTagResMap.get(bVo.getTag()) == null)) {
                    tagIv.setImageResource(bannerTagResMap.get(bVo.getTag()));
                }
                // Adding the view here and removing it in destroyItem keeps the container matched
                // to the pages the pager holds; isViewFromObject relies on the returned object
                // being this same view.
                container.addView(view);
            }
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Adds a section title row; when a listener is given, it handles both item and row clicks.
     */
    private void addCategroyTitleBar(Category category, View.OnClickListener cl) {
        CategoryAdapter item = new CategoryAdapter(getActivity(), 1,
                category);

        if (cl != null) {
            item.setItemClickListener(cl);
            item.setRowClickListener(cl);
        }

        adapter.addItem(item);
    }

    /**
     * Adds a spacer row of spacing_tiny height between sections.
     */
    private void addDivider() {
        DividerAdapter item = DividerAdapter.create(getActivity(), 0,
                R.dimen.spacing_tiny);
        adapter.addItem(item);
    }

    private void loadBanner(List<BannerVo> banners) {
        bannerAdapter.setBanners(banners);
        bannerAdapter.notifyDataSetChanged();
        // Starting at page 1 shows the first real banner instead of the padding copy of the last
        // one.
        if (banners != null && banners.size() > 1) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Adds the daily songbook row, then a song remark row only when the daily song has both a name
     * and a remark.
     */
    private void loadDaily(DailySongbook songbook, DailySong song) {
        DailySongAdapter item = new DailySongAdapter(getActivity(), songbook);
        item.setClickListener(new DailyPageEntryClickListener(this));
        adapter.addItem(item);

        if (song != null && !StringUtils.isEmpty(song.getSongName()) && !StringUtils.isEmpty(song.getRemark())) {
            SongRemarkAdapter item2 = new SongRemarkAdapter(getActivity(), song);
            item2.setClickListener(new DailyPageButtonClickListener(this));
            adapter.addItem(item2);
        }
    }

    /**
     * 填充列表
     */
    final void loadData(HomeData data) {
        // Clearing first means each load replaces the list instead of appending to it.
        adapter.clearItems();

        // The banner is a list header, not an item, so only the divider after it enters the
        // adapter.
        if (!CollectionUtils.isEmpty(data.getBanners())) {
            loadBanner(data.getBanners());
            addDivider();
        }

        // Each section is added only when its data is non-null, in a fixed order of title bar,
        // content rows and divider; the hot topic section ends without a divider.
        boolean empty = data.getDailySongbook() == null;
        if (!empty) {
            addCategroyTitleBar(new Category(getString(R.string.discovery_category_music_daily), true),
                    new DailyPageClickListener(this));
            loadDaily(data.getDailySongbook(), data.getDailySong());
            addDivider();
        }

        empty = data.getHotSongbooks() == null;
        if (!empty) {
            addCategroyTitleBar(new Category(getString(R.string.discovery_category_hot_songbook), true),
                    new DiscoveryNavClickListener(this));
            loadHotSongbook(data.getHotSongbooks());
            addDivider();
        }

        empty = data.getHotTopics() == null;
        if (!empty) {
            addCategroyTitleBar(new Category(getString(R.string.discovery_category_hot_topic), true),
                    new HotspotClickListener(this));
            loadHotTopic(data.getHotTopics());
        }

        // The feedback row is appended on every load, even when all sections are absent.
        loadFeedback();

        adapter.notifyDataSetChanged();
    }

    private void loadFeedback() {
        DiscoveryFeedbackAdapter item = new DiscoveryFeedbackAdapter(getActivity());
        item.setFeedbackListener(new LackSongClickCallback(this));
        adapter.addItem(item);
    }

    /**
     * Turns the hot songbooks into HotSongbookAdapter rows through
     * ObjectArrayAdapter.createAdapters and gives each row its own item click listener.
     */
    private void loadHotSongbook(HotSongbooks hotSongbooks) {
        List<HotSongbookAdapter> items = ObjectArrayAdapter.createAdapters(getActivity(), HotSongbookAdapter.class,
                hotSongbooks.getSongbooks(), HotSongbookVo.class, Integer.valueOf(4), Integer.valueOf(3));
        for (HotSongbookAdapter item : items) {
            adapter.addItem(item);
            item.setItemClickListener(new HotSongbookItemClickListener(this));
        }
    }

    /**
     * Adds one GroupSubjectAdapter row per topic, each with its own TopicItemClickListener.
     */
    private void loadHotTopic(HotTopics hotTopics) {
        for (GroupSubjectItem topic : hotTopics.getTopics()) {
            GroupSubjectAdapter item = new GroupSubjectAdapter(getActivity(), 5,
                    topic);
            item.setListener(new TopicItemClickListener(this));
            adapter.addItem(item);
        }
    }


    /**
     * Uses loader id 0 and loaderCallback, the same as the initLoader call in onActivityCreated;
     * onReloadData calls it.
     */
    final void requestLoad() {
        restartLoader(true, 0, null, loaderCallback);
    }

    @Override
    protected void findViews(View rootView) {
        super.findViews(rootView);

        listView = (PullToRefreshListView) rootView.findViewById(R.id.listView);

        // Inflated without a parent because initView later adds it as a list header.
        banner = LayoutInflater.from(getActivity()).inflate(R.layout.home_banner, null);
        viewPager = (AutoScrollViewPager) banner.findViewById(R.id.pager);
        viewPager.requestDisallowInterceptTouchEvent(true);
        viewPager.setInterval(5000);
        indicator = (CirclePageIndicator) banner.findViewById(R.id.indicator);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_discovery;
    }

    @Override
    protected void initView() {
        super.initView();
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The header is attached to the inner ListView before setAdapter, which older ListView
        // versions require for addHeaderView.
        listView.getRefreshableView().addHeaderView(banner);
        listView.setOnRefreshListener(new DiscoveryRefreshListener(this));

        adapter = new DiscoveryListAdapter();
        listView.setAdapter(adapter);
        // The banner adapter starts empty and loadBanner fills it; the indicator is tied to the
        // pager and reports page changes to this fragment's onPageSelected.
        bannerAdapter = new BannerAdapter(getActivity());
        viewPager.setAdapter(bannerAdapter);
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(this);
        indicator.setCurrentItem(0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger2.debug(this, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // Starts loading with id 0 and loaderCallback once the activity is created.
        initLoader(0, null, loaderCallback);
    }

    @Override
    public void onAttach(Activity activity) {
        Logger2.debug(this, "onAttach");
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.debug(this, "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Logger2.debug(this, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        Logger2.debug(this, "onDetach");
        super.onDetach();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public ListView onGetListView() {
        // Returns the inner ListView of the pull-to-refresh wrapper, which holds the banner header
        // and the adapter.
        return listView.getRefreshableView();
    }

    @Override
    public void onPageSelected(int index) {
        // Landing on padding page 0 jumps without animation to the real last banner at count - 2,
        // and landing on the last padding page jumps to page 1; with 3 banners, page 0 goes to 3
        // and page 4 goes to 1.
        if (index == 0) {
            viewPager.setCurrentItem(bannerAdapter.getCount() - 2, false);
        } else if (index == bannerAdapter.getCount() - 1) {
            viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public void onPause() {
        Logger2.debug(this, "onPause");
        super.onPause();
        // Auto-scroll stops while the fragment is paused and restarts in onResume.
        viewPager.stopAutoScroll();
    }

    @Override
    protected boolean shouldHiidoStatistic() {
        return true;
    }

    @Override
    public void onReloadData() {
        // Clears the status display, then reloads the same way as the first load.
        hideStatus();
        requestLoad();
    }

    @Override
    public void onResume() {
        Logger2.debug(this, "onResume");
        super.onResume();
        viewPager.startAutoScroll();
    }

    @Override
    public void reportFeedbackResult(boolean result) {
        getDialogManager().dismiss();
        if (result) {
            toast(R.string.feedback_submit_success);
        } else {
            toast(R.string.feedback_submit_fail);
        }
    }
}
