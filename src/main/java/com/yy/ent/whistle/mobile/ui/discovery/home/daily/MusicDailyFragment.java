/*
 * Shows the daily music feed as one growing list. Each loaded day appends a header, a songbook
 * block, a single-song pager, a topic and, when more days exist, a load-more row. Loader 0 fetches
 * one day at a time. DailyLoaderCallback clears the list for date 0 and passes results to
 * loadData, which builds the rows through addListItem. Reaching the last row calls
 * requestPreviousDaily, which restarts the loader with the current day's date. Every row is mapped
 * to its day's date, so scrolling can title the action bar with the date of the top visible row.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.discovery.daily.model.DailyContent;
import com.yy.android.yymusic.core.discovery.daily.model.DailyHeader;
import com.yy.android.yymusic.core.discovery.daily.model.TopicInfo;
import com.yy.android.yymusic.core.discovery.daily.loader.DailyLoader;
import com.yy.android.yymusic.core.discovery.home.model.Category;
import com.yy.android.yymusic.core.discovery.home.model.DailySong;
import com.yy.android.yymusic.core.discovery.home.model.DailySongbook;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase.Mode;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomBarListViewFragment;
import com.yy.ent.whistle.mobile.ui.common.list.DividerAdapter;
import com.yy.ent.whistle.mobile.ui.common.list.FooterButtonAdapter;
import com.yy.ent.whistle.mobile.ui.common.list.LoadingMoreAdapter;
import com.yy.ent.whistle.mobile.ui.discovery.home.CategoryAdapter;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每日一听
 */
public class MusicDailyFragment extends BottomBarListViewFragment implements
        AbsListView.OnScrollListener {

    PullToRefreshListView listView;
    private EarDongActionBar customActionBar;
    DailyAdapter adapter;
    private ListItem moreLoadItem;
    /**
     * Date of the day each row came from. It is filled in addListItem and read in onScroll.
     */
    private Map<ListItem, Long> itemDateTimes = new HashMap<ListItem, Long>();
    /**
     * Date of the most recently loaded day. It stamps new rows and is sent as the date when asking
     * for the previous day.
     */
    long mCurrentDateTime;
    /**
     * Set once, from the first header loaded while the field is still 0.
     */
    private long mFirstDayDateTime;
    private BaseLoadHandler<DailyContent> loaderCallback = new DailyLoaderCallback(this);
    /**
     * Assigned by the callback in onCreateLoader. existPrevious reads its last delivered data.
     */
    DailyLoader loader;

    @Override
    protected boolean shouldHiidoStatistic() {
        return true;
    }

    @Override
    protected void findViews(View root) {
        super.findViews(root);
        listView = (PullToRefreshListView) root.findViewById(R.id.listView);
    }

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_music_daily;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader 0 starts with no args. The callback then sees date 0, clears the list and loads
        // the newest day. A view made again (back from a page opened over this one) keeps its rows,
        // and the loader that holds the last day is left as it is: passed on again, that day would
        // be added a second time.
        if (getLoaderManager().getLoader(0) == null) {
            initLoader(0, null, loaderCallback);
        }
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        customActionBar = new EarDongActionBar(getActivity());
        customActionBar.setRightEnabled(false);
        customActionBar.setTitleRes(R.string.discovery_category_music_daily);
        customActionBar.setListener(new DailyActionBarListener(this));
        return customActionBar;
    }


    @Override
    protected void initView() {
        super.initView();
        // Kept when the view is made again: it holds every day loaded, the loader only the last.
        if (adapter == null) {
            adapter = new DailyAdapter();
        }
        // Pull-to-refresh is disabled, so new days arrive only through the last-item listener.
        listView.setAdapter(adapter);
        listView.setMode(Mode.DISABLED);
        listView.setOnScrollListener(this);
        listView.setOnLastItemVisibleListener(new LastItemListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * _loadData adds rows without notifying, so this single notify refreshes the list after a
     * whole day has been appended.
     */
    final void loadData(DailyContent data) {
        _loadData(data);
        adapter.notifyDataSetChanged();
    }

    private void _loadData(DailyContent data) {
        // Each section is optional. A null header, songbook or topic, or an empty song list, just
        // skips that part of the day.
        boolean isEmpty = data.getHeader() == null;

        if (!isEmpty) {
            // Set before any of this day's rows are added, so addListItem stamps every row, the
            // header included, with this day's date.
            mCurrentDateTime = data.getHeader().getDate();
            loadHeader(data.getHeader());
            if (0 == mFirstDayDateTime) {
                mFirstDayDateTime = mCurrentDateTime;
            }
        }

        isEmpty = data.getPsBook() == null;
        if (!isEmpty) {
            final Category categoryTitle = new Category(getString(R.string.public_song_book), false);
            addCategroyTitleBar(categoryTitle, null);
            loadDaily(data.getPsBook());
            // Remark rows and the view-all button appear only when recommended songs exist. Their
            // clicks pass the songbook's subtitle on as the id.
            if (!CollectionUtils.isEmpty(data.getRecommendedSongs())) {
                for (DailySong song : data.getRecommendedSongs()) {
                    loadSongRemark(data.getPsBook().getSubtitle(), song);
                }
                loadViewMoreBtnItem(data.getPsBook().getSubtitle());
            }
        }

        if (!CollectionUtils.isEmpty(data.getSongs())) {
            final Category categoryTitle = new Category(getString(R.string.discovery_category_daily_single_song), false);
            addCategroyTitleBar(categoryTitle, null);
            loadSingleSong(data.getSongs());
        }


        isEmpty = data.getTopic() == null;
        if (!isEmpty) {
            loadTopic(data.getTopic());

        }

        // The divider and load-more row go last, so the spinner sits at the end of this day.
        // hideMoreLoadItem takes it out when the next result arrives.
        if (data.isMore()) {
            addDivider();
            addMoreLoadItem();
        }
    }

    private void loadTopic(TopicInfo topicInfo) {
        DailyTopicAdapter topicAdapter = new DailyTopicAdapter(getActivity(), topicInfo);
        topicAdapter.setTopicListener(new TopicClickListener(this, topicInfo));
        addListItem(topicAdapter);
    }

    private void loadViewMoreBtnItem(String id) {
        FooterButtonAdapter<String> adapter = new FooterButtonAdapter<String>(getActivity(),
                getString(R.string.view_all), new ViewAllClickListener(this, id));
        addListItem(adapter);
    }

    /**
     * A song with no name or no remark gets no row.
     */
    private void loadSongRemark(final String id, final DailySong dailySong) {
        if (null != dailySong && !StringUtils.isEmpty(dailySong.getSongName()) &&
                !StringUtils.isEmpty(dailySong.getRemark())) {
            final MusicDailyRemarkAdapter adapter = new MusicDailyRemarkAdapter(getActivity(),
                    dailySong);
            adapter.setClickListener(new SongRemarkClickListener(this, id));
            addListItem(adapter);
        }
    }

    private void loadDaily(DailySongbook dailySongBook) {
        DailySongBookAdapter adapter = DailySongBookAdapter.create(getActivity(), dailySongBook);

        addListItem(adapter);
    }

    private void loadSingleSong(List<SongVo> songs) {
        MusicDailySingleSongItem singleSongItem = new MusicDailySingleSongItem(getActivity(), songs);
        // Stamped with the current day, which _loadData set from the header earlier.
        singleSongItem.setDateTime(mCurrentDateTime);
        addListItem(singleSongItem);
    }

    private void loadHeader(DailyHeader header) {
        DailyHeaderItem adapter = DailyHeaderItem.create(getActivity(), header);
        addListItem(adapter);
    }

    private void addCategroyTitleBar(Category categoryTitle, View.OnClickListener listener) {
        final CategoryAdapter cateAdapter = new CategoryAdapter(getActivity(),
                2, categoryTitle);
        if (null != listener) {
            cateAdapter.setItemClickListener(listener);
            cateAdapter.setRowClickListener(listener);
        }

        addListItem(cateAdapter);
    }

    private void addDivider() {
        DividerAdapter adapter = DividerAdapter.create(getActivity(), 0, R.dimen.spacing_tiny);
        addListItem(adapter);
    }

    /**
     * Null items are ignored. Each row is mapped to mCurrentDateTime, so it takes the date of the
     * day being loaded.
     */
    private void addListItem(ListItem item) {
        if (item != null) {
            itemDateTimes.put(item, mCurrentDateTime);
            adapter.addItem(item);
        }
    }

    private void addMoreLoadItem() {
        // One load-more row is reused for every day. The visibility check keeps it from being
        // added twice, and adding it again maps it to the newer day's date.
        if (moreLoadItem == null) {
            moreLoadItem = new LoadingMoreAdapter(getActivity());
        }
        if (!isMoreLoadItemVisible()) {
            addListItem(moreLoadItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // An out-of-range position, for example on an empty list, gives null and ends the update.
        ListItem item = adapter.getListItem(firstVisibleItem);
        if (item == null) {
            return;
        }
        long date = itemDateTimes.get(item);
        String format;
        // Rows from today show the today string. Other rows are formatted by DateUtils with the
        // given pattern.
        if (DateUtils.isSameDay(date, System.currentTimeMillis())) {
            format = getString(R.string.discovery_daily_date_today);
        } else {
            format = DateUtils.formatDate(date, "mon月day日");
        }
        customActionBar.setCenterTitle(format);
    }

    @Override
    public ListView onGetListView() {
        return listView != null ? listView.getRefreshableView() : null;
    }

    /**
     * Does nothing unless the last loaded result reported more days. Example: after loading day D
     * with isMore true, the loader restarts with date D, and the callback sees a nonzero date, so
     * it appends instead of clearing.
     */
    final void requestPreviousDaily() {
        if (!existPrevious()) {
            return;
        }
        Bundle args = null;
        // If no header ever set a date, args stays null, the callback reads 0 and clears the list.
        if (mCurrentDateTime > 0) {
            args = new Bundle();
            args.putLong("date", mCurrentDateTime);
        }
        restartLoader(true, 0, args, loaderCallback);
    }

    /**
     * Returns the isMore flag of the loader's last delivered data. With no loader, or no data yet,
     * it returns false.
     */
    private boolean existPrevious() {
        if (loader != null) {
            LoaderResult<Result2<DailyContent>> result = loader.getData();
            if (result != null) {
                if (result.getData() != null) {
                    return result.getData().getValue().isMore();
                }
            }
        }
        return false;
    }

    /**
     * A load-more row that was never created counts as not shown.
     */
    private boolean isMoreLoadItemVisible() {
        return moreLoadItem != null ? adapter.containsItem(moreLoadItem) : false;
    }

    /**
     * Does not notify the adapter. When the result has a value, onSuccess follows this with
     * loadData, whose notify redraws the list.
     */
    final void hideMoreLoadItem() {
        if (moreLoadItem != null) {
            adapter.removeItem(moreLoadItem);
        }
    }
}
