package com.yy.ent.whistle.mobile.ui.musicgroup.hotspot;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectItem;
import com.yy.android.yymusic.core.musicgroup.group.model.SubjectPage;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase.Mode;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.ent.whistle.mobile.ui.common.list.DividerAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.MusicGroupSubFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.TrimmableListAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.GroupSubjectAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.OnGroupClickListener;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 音乐群组-话题: the hot topics of all groups, one page after another. Pulling down reloads page
 * 1; pulling up, while the server reports more, loads the next page. A tap opens the topic.
 */
public class HotspotFragment extends MusicGroupSubFragment implements OnGroupClickListener {

    static final int HOTSPOT_LOADER_ID = 0;

    PullToRefreshListView pullListView;

    TrimmableListAdapter adapter;

    /**
     * The page the next request asks for; a loaded page n sets it to n + 1.
     */
    int page = 1;

    private HotspotLoaderCallback hotspotLoaderCallback = new HotspotLoaderCallback(this);

    /**
     * Page 1 replaces the rows shown; later pages are appended. Each topic row follows a divider.
     * A page other than the one asked for (the last page, passed on again to the view made anew
     * after a back) is shown already and leaves the rows as they are.
     */
    final void createItem(SubjectPage result) {
        if (result != null && result.getTotal() == page) {
            int loadedPage = result.getTotal();
            if (loadedPage == 1) {
                adapter.clearItems();
            }
            List<GroupSubjectItem> models = result.getFeeds();
            if (models != null && models.size() > 0) {
                for (GroupSubjectItem model : models) {
                    adapter.addItem(DividerAdapter.create(getActivity(), 2));
                    GroupSubjectAdapter item = new GroupSubjectAdapter(getActivity(), 1, model);
                    item.setListener(this);
                    adapter.addItem(item);
                }
                page = loadedPage + 1;
            }
            adapter.notifyDataSetChanged();
            if (adapter.getCount() == 0) {
                showNoData();
            }
        }
        pullListView.onRefreshComplete();
    }

    /**
     * Loads the current page; without fromUser, a loader that already holds data is kept.
     */
    final void requestListData(boolean fromUser) {
        if (fromUser || !haveDataInLoader(getLoaderManager().getLoader(HOTSPOT_LOADER_ID))) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            restartLoader(fromUser, HOTSPOT_LOADER_ID, args, hotspotLoaderCallback);
        }
    }

    @Override
    protected void findViews(View view) {
        super.findViews(view);
        pullListView = (PullToRefreshListView) view.findViewById(R.id.listView);
    }

    @Override
    protected void initView() {
        super.initView();
        // Kept when the view is made again (back from a page opened over the main screen): it holds
        // every page loaded, the loader only the last one.
        if (adapter == null) {
            adapter = new TrimmableListAdapter();
        }
        pullListView.setAdapter(adapter);
        pullListView.setMode(Mode.PULL_FROM_START);
        pullListView.setOnRefreshListener(new HotspotRefreshListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = new Bundle();
        args.putInt("page", page);
        initLoader(HOTSPOT_LOADER_ID, args, hotspotLoaderCallback);
    }

    @Override
    public ListView onGetListView() {
        return pullListView != null ? pullListView.getRefreshableView() : null;
    }

    @Override
    public void onItemClick(GroupSubjectItem model) {
        if (model != null) {
            Map<String, String> data = new HashMap<String, String>(1);
            data.put("id", model.getSourceId());
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                    UserManager.getInstance().getUid(), "TopicPageView", "FromHotspot", data);
            AppNavigator.openTopic((Activity) getBaseActivity(), model.getSourceId());
        }
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        hideStatus();
        page = 1;
        requestListData(true);
    }
}
