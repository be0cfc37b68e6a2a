/*
 * Lists song books under the current tag as paged grid rows inside a pull-to-refresh list. When
 * the fragment becomes visible, it reads the tag from MainActivity and asks loader 0 for page
 * currentPageIndex. SongBookLoaderCallback builds the loader from these arguments and passes
 * results to loadData, which appends rows and advances the page counter. Pulling from the start
 * resets the counter to 1, so the next load clears the list and adds the header again. Pulling
 * from the end requests the next page. The list adapter, the page counter and the base requested
 * flag are shared with the callback and listener classes.
 */
package com.yy.ent.whistle.mobile.ui.discovery.playlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.api.vo.segment.discover.SongBookSegmentVo;
import com.yy.android.yymusic.core.discovery.home.model.Category;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.android.yymusic.util.prefs.ConfigStore;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.common.list.ObjectArrayAdapter;
import com.yy.ent.whistle.mobile.ui.discovery.DiscoverySubFragment;
import com.yy.ent.whistle.mobile.ui.discovery.a.DiscoveryListAdapter;
import com.yy.ent.whistle.mobile.ui.discovery.a.a.SongbookGridAdapter;
import com.yy.ent.whistle.mobile.ui.discovery.home.CategoryAdapter;

import java.util.List;

public class SongBookFragment extends DiscoverySubFragment {
    /**
     * Also used by SongBookLoaderCallback, which checks whether it is empty before showing loading
     * and clears it on reset.
     */
    DiscoveryListAdapter mListAdapter;
    PullToRefreshListView pullListView;
    /**
     * Next page to request. Example: it starts at 1, the first load sends pageIndex 1, and
     * loadData moves it to 2, so a pull-up asks for page 2.
     */
    int currentPageIndex = 1;
    private long tagId;
    private String tagName;
    private SongBookLoaderCallback songbookCallback = new SongBookLoaderCallback(
            this);

    /**
     * 加载数据更新adapter
     */
    final void loadData(SongBookSegmentVo result) {
        Logger2.debug(this, "loadData");

        hideStatus();

        // Post-increment compares the old value, so only the load of page 1 clears the rows and
        // adds the header, and the counter still advances.
        if (currentPageIndex++ == 1) {
            mListAdapter.clear();

            // header
            Category category = new Category("热门歌单", false);
            CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), 0, category);
            // The header's title bar is set to transparent.
            categoryAdapter.setTitleBarColor(getResources().getColor(R.color.transparent));
            mListAdapter.addItem(categoryAdapter);
        }

        try {
            // The refresh ends before the mode is chosen, and again in the catch, so the spinner
            // stops even if the result has no section or list.
            pullListView.onRefreshComplete();
            // 还有更多数据时允许上拉加载
            if (result.getDefSec().isHasMore()) {
                // BOTH allows pull-up paging only while the server reports more; otherwise only
                // pull-down refresh is allowed.
                pullListView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            List<SongbookVo> list = result.getDefSec().getSongbookList();
            // Each returned adapter is one grid row of song books, added after any rows already
            // present.
            List<SongbookGridAdapter> apdaters = ObjectArrayAdapter
                    .createAdapters(getActivity(), SongbookGridAdapter.class,
                            list, SongbookVo.class, 1, 2);

            for (SongbookGridAdapter adpater : apdaters) {
                adpater.setItemClickListener(new SongBookItemClickListener(this));
                mListAdapter.addItem(adpater);
            }
            // Marks data as loaded for the current tag; initSongBookParams keeps it only while the
            // tag is unchanged.
            this.requested = true;
            mListAdapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
            pullListView.onRefreshComplete();
        }
    }

    /**
     * 请求参数的处理
     */
    final void requestData(boolean force) {
        // Only a page-1 request stores the current time, keyed by this class's name.
        if (currentPageIndex == 1) {
            ConfigStore.getInstance(getActivity()).putLong(
                    SongBookFragment.class.getName(),
                    System.currentTimeMillis());
        }
        Bundle args = new Bundle();
        args.putString("tagId", String.valueOf(tagId));
        args.putInt("pageIndex", currentPageIndex);
        // Uses loader id 0, the same as initLoader, so the callback's onCreateLoader reads these
        // arguments.
        restartLoader(force, 0, args, songbookCallback);
    }

    @Override
    protected void findViews(View v) {
        super.findViews(v);
        pullListView = (PullToRefreshListView) v.findViewById(R.id.listView);
    }

    protected void initSongBookParams() {
        super.initParams();
        // Example: rows loaded for tag 5 while MainActivity now holds tag 7 gives false, so paging
        // restarts at 1.
        if (requested) {
            requested = tagId == ((MainActivity) getActivity()).tagId;
        }
        if (!requested) {
            currentPageIndex = 1;
        }
        // Read only after the comparison above, so that check uses the previous tag.
        tagId = ((MainActivity) getActivity()).tagId;
        tagName = ((MainActivity) getActivity()).tagName;
        if (tagName == null) {
            tagName = "热门歌单";
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Kept when the view is made again (back from a page opened over the main screen): the
        // rows stay as the page counter left them.
        if (mListAdapter == null) {
            mListAdapter = new DiscoveryListAdapter();
        }
        pullListView.setAdapter(mListAdapter);
        pullListView
                .setOnRefreshListener(new SongBookRefreshListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes null args, so the loader callback uses a null tag and page -1. A view made again
        // (back to the tab) keeps its rows, and the loader that holds them keeps the filter that
        // has passed its last page on: a new one would pass that page on again.
        if (getLoaderManager().getLoader(0) == null) {
            initLoader(0, null, songbookCallback);
        }
        Logger2.debug(this, "onActivityCreated");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Logger2.debug(this, "onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger2.debug(this, "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.debug(this, "onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger2.debug(this, "onDetach");
    }

    @Override
    public ListView onGetListView() {
        // Null until findViews has run.
        return (pullListView != null) ? pullListView.getRefreshableView() : null;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.loadedData = false;
        Logger2.debug(this, "onPause");
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        hideStatus();
        // Forced request of the current counter, which only loadData advances, so after a failed
        // load the same page is requested again.
        requestData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.debug(this, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger2.debug(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.debug(this, "onStop");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, the tag is read again and an unforced request is
        // made.
        if (isVisibleToUser) {
            initSongBookParams();
            requestData(false);
        }
    }

    @Override
    protected boolean shouldHiidoStatistic() {
        return true;
    }
}
