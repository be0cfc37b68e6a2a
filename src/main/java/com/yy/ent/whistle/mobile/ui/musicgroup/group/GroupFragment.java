/*
 * Shows the music-group list: the user's own groups, or a tip row when there are none, followed by
 * recommended groups. A load runs through chained loaders. When logged in, MyGroupLoaderCallback
 * stores the user's groups in allGroupContentVo and then restarts the recommended loader.
 * RecommendGroupLoaderCallback stores the recommendations and calls createItem to rebuild every
 * row. When logged out, only the recommended loader runs. Login, logout, pull-to-refresh and
 * reload all go through requestListData.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.internal.LinkedTreeMap;
import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.cache.CacheCallback;
import com.yy.android.yymusic.cache.CacheClient;
import com.yy.android.yymusic.cache.CacheClientFactory;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupList;
import com.yy.android.yymusic.core.musicgroup.group.model.UiGroupVo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase.Mode;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshListView;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.ui.musicgroup.MusicGroupSubFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.BasicListAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.GroupCategory;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.GroupCategoryAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.GroupDetailAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.GroupTipAdapter;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.OnGroupJoinListener;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.OnItemClickListener;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupFragment extends MusicGroupSubFragment implements
		OnItemClickListener, OnGroupJoinListener {

	/**
	 * These are the loader ids. MyGroupLoaderCallback restarts id 1, the recommended list,
	 * directly by number.
	 */
	private static final int MY_GROUP_LIST_LOADER_ID = 0;

	private static final int REC_GROUP_LIST_LOADER_ID = 1;

	private static final int JOIN_GROUP_LOADER_ID = 2;

	/**
	 * Shared holder that both list loaders fill. createItem renders its two lists together.
	 */
	GroupList allGroupContentVo;

	PullToRefreshListView pullListView;

	BasicListAdapter adapter;

	/**
	 * The group whose join button was clicked most recently. It is set just before the join loader
	 * starts.
	 */
	UiGroupVo joinedGroupVo;
	
	/**
	 * Reloads the list on logout, and on a login that supplies user info, so the user's-group
	 * section follows the current account. It is registered in findViews and unregistered in
	 * onDestroyView.
	 */
	private LoginClient loginClient = new LoginClient(){
	    
	    @Override
	    public void onLogout(boolean isForced) {
	        requestListData(true);
	    }
	    
	    @Override
	    public void onLogin(UserInfo userInfo) {
	        if(userInfo!=null){
	            requestListData(true);
	        }
	    } 
	};

	/**
	 * Assigned in onActivityCreated and null until then.
	 */
	private GroupListJoinCallback groupJoinFilterDataLoaderCallback;

	private LoaderCallbacks<Result2<GroupList>> myGroupFilterDataLoaderCallback = new MyGroupLoaderCallback(this);

	LoaderCallbacks<Result2<GroupList>> recGroupFilterDataLoaderCallback = new RecommendGroupLoaderCallback(this);


	/**
	 * Adds one GroupDetailAdapter row per group, with this fragment receiving both the item clicks
	 * and the join clicks.
	 */
	private void addGroupItem(List<UiGroupVo> groupVos) {
		for (UiGroupVo groupVo : groupVos) {
			GroupDetailAdapter detailAdapter = new GroupDetailAdapter(
					getActivity(), groupVo);
			detailAdapter.setItemClickListener(this);
			detailAdapter.setJoinListener(this);
			adapter.addItem(detailAdapter);
		}
	}

	/**
	 * Rebuilds every row from scratch. It clears the adapter and adds a "my group" header with its
	 * rows, or a tip row when that list is null or empty. It then adds a recommended header and
	 * rows only when that list is non-empty. For example, 2 own groups and 0 recommendations give
	 * 3 rows: the header plus 2 groups. A null argument leaves the existing rows untouched.
	 */
	final void createItem(GroupList myContent) {
		if (myContent == null) {
			return;
		}
		adapter.clearItems();

		List<UiGroupVo> myGroupVos = myContent.getMyGroups();
		if (myGroupVos != null && myGroupVos.size() > 0) {
			GroupCategory groupCategory = new GroupCategory(getResources()
					.getString(R.string.music_group_category_title_my_group));
			GroupCategoryAdapter groupCategoryAdapter = new GroupCategoryAdapter(
					getActivity(), groupCategory);

			adapter.addItem(groupCategoryAdapter);
			addGroupItem(myGroupVos);
		} else {
			GroupTipAdapter tipAdapter = new GroupTipAdapter(getActivity());
			adapter.addItem(tipAdapter);
		}

		List<UiGroupVo> recGroupVos = myContent.getRecommendGroups();
		if (recGroupVos != null && recGroupVos.size() > 0) {
			GroupCategory recCategory = new GroupCategory(getResources()
					.getString(R.string.music_group_category_title_recommond_group));
			GroupCategoryAdapter recCategoryAdapter = new GroupCategoryAdapter(
					getActivity(), recCategory);

			adapter.addItem(recCategoryAdapter);
			addGroupItem(recGroupVos);
		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * Starts the first load. When logged in it starts the user's-group loader, which then chains
	 * to the recommended one; otherwise it starts only the recommended-group loader.
	 */
	private void initGroup() {
		Bundle args = new Bundle();
		args.putString("userId", UserManager.getInstance().getUserId());

		if (UserManager.getInstance().isLogin()) {
			initLoader(MY_GROUP_LIST_LOADER_ID, args,
					myGroupFilterDataLoaderCallback);
		} else {
			initLoader(REC_GROUP_LIST_LOADER_ID, args,
					recGroupFilterDataLoaderCallback);
		}
	}

	/**
	 * Records the current time as this group's last-viewed time. The time goes into a map in the
	 * user cache, stored under the dynamic-time key and keyed by group id. The same key is handed
	 * to MyGroupListLoader. If the user cache client is absent, it is first created for the
	 * current user id.
	 */
	final void putCacheValue(final UiGroupVo groupVo) {
		CacheClient user_cache_client = CacheClientFactory.getUserCacheClient();

		if (user_cache_client == null) {
			CacheClientFactory.initUserCacheClient(UserManager.getInstance().getUserId());
			user_cache_client = CacheClientFactory.getUserCacheClient();
		}

		user_cache_client.get("cache_music_group_dynimic_time",
				new CacheCallback() {

					@SuppressWarnings("unchecked")
					@Override
					public void onCacheResult(Object value) throws Exception {
						LinkedTreeMap<String, String> linkedTreeMap;
						// A missing or non-map cached value starts a fresh map, so the first view
						// of a group is still recorded.
						if (value != null && value instanceof LinkedTreeMap) {
							linkedTreeMap = (LinkedTreeMap<String, String>) value;
						} else {
							linkedTreeMap = new LinkedTreeMap<String, String>();
						}
						long currentTime = System.currentTimeMillis();
						linkedTreeMap.put(groupVo.getId(),
								System.currentTimeMillis() + "");
						CacheClient user_cache_client = CacheClientFactory
								.getUserCacheClient();
						user_cache_client
								.put("cache_music_group_dynimic_time",
										linkedTreeMap);
						// 更新本地数据
						groupVo.setTime(currentTime);
						groupVo.setHasNewDynimic(false);
					}

				});

	}

	private void requestJoinData(String groupId) {
		Bundle args = new Bundle();
		args.putString("groupId", groupId);
		restartLoader(true, JOIN_GROUP_LOADER_ID, args,
				groupJoinFilterDataLoaderCallback);
	}

	/**
	 * With restart false, it loads only when loader id 0 holds no data; with restart true it
	 * always reloads. Both lists are nulled first. MyGroupLoaderCallback leaves the user's groups
	 * untouched on error, so without this a failed load would render the previous groups.
	 */
	final void requestListData(boolean restart) {
		if (restart
				|| !haveDataInLoader(getLoaderManager().getLoader(
						MY_GROUP_LIST_LOADER_ID))) {
			allGroupContentVo.setRecommendGroups(null);
			allGroupContentVo.setMyGroups(null);

			Bundle args = new Bundle();
			args.putString("userId", String.valueOf(UserManager.getInstance()
					.getUserId()));
			if (UserManager.getInstance().isLogin()) {
				restartLoader(restart, MY_GROUP_LIST_LOADER_ID, args,
						myGroupFilterDataLoaderCallback);
			} else {
				restartLoader(restart, REC_GROUP_LIST_LOADER_ID, args,
						recGroupFilterDataLoaderCallback);
			}
		}
	}

	@Override
	protected void findViews(View view) {
		super.findViews(view);
		CoreManager.register(loginClient);
		pullListView = (PullToRefreshListView) view.findViewById(R.id.listView);
	}

	@Override
	protected void initParams() {
		super.initParams();
		allGroupContentVo = new GroupList();
	}

	@Override
	protected void initView() {
		super.initView();
		adapter = new BasicListAdapter();
		pullListView.setAdapter(adapter);
		// Only the top pull is enabled here, and GroupRefreshListener reloads on it.
		pullListView.setMode(Mode.PULL_FROM_START);
		pullListView.setOnRefreshListener(new GroupRefreshListener(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Created before initGroup, so the join callback exists before any list row can be
		// clicked.
		groupJoinFilterDataLoaderCallback = new GroupListJoinCallback(this, (byte) 0);
		initGroup();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		CoreManager.unregister(loginClient);
	}

	@Override
	public ListView onGetListView() {
		return pullListView != null ? pullListView.getRefreshableView() : null;
	}

	@Override
	public void onGroupJoinClick(UiGroupVo groupVo) {
		if (groupVo != null) {
			joinedGroupVo = groupVo;
			requestJoinData(joinedGroupVo.getId());
		}
	}

	@Override
	public void onItemClick(UiGroupVo groupVo) {
		if (groupVo != null) {

			// Only joined groups get a last-viewed time. The adapter is refreshed so the row
			// reflects the cleared new-activity flag.
			if (groupVo.isJoined()) {
				putCacheValue(groupVo);
				adapter.notifyDataSetChanged();
			}
			// Logs a GroupPageView event with source FromList and the group id, then opens the
			// group's detail screen.
			Map<String, String> data = new HashMap<String, String>(1);
			data.put("id", groupVo.getId());
			StatisticsApi statistics = ServiceLocator
					.getService(StatisticsApi.class);
			statistics
					.onEventWithParams(UserManager.getInstance().getUid(),
							"GroupPageView",
							"FromList",
							data);
			AppNavigator.openGroupDetail((Activity) getBaseActivity(),groupVo.getId());
		}
	}

	@Override
	public void onReloadData() {
		super.onReloadData();
		// Clears the current status view before forcing a full reload.
		hideStatus();
		requestListData(true);
	}

	@Override
	public void showReload() {
		super.showReload();
	}
}
