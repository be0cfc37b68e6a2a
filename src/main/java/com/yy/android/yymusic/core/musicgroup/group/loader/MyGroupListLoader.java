/*
 * Builds the current user's group list: it fetches joined and created groups from GroupService,
 * converts both into UiGroupVo entries marked as joined, and attaches each group's latest dynamic.
 * A per-user cache entry under cacheKey maps group ids to last-read times in milliseconds.
 * Comparing that time with the dynamic's time sets the new-dynamic flag, and a group seen with no
 * stored time gets the current time written back. A JoinGroupObserver is registered with
 * CoreManager while the loader observes.
 */
package com.yy.android.yymusic.core.musicgroup.group.loader;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.yy.android.yymusic.api.vo.base.GroupDynamicVo;
import com.yy.android.yymusic.api.vo.base.GroupVo;
import com.yy.android.yymusic.api.vo.musicgroup.UserGroupVo;
import com.yy.android.yymusic.cache.CacheClient;
import com.yy.android.yymusic.cache.CacheClientFactory;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.group.GroupService;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupList;
import com.yy.android.yymusic.core.musicgroup.group.model.UiGroupVo;
import com.yy.android.yymusic.core.musicgroup.group.observer.JoinGroupObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyGroupListLoader extends UIResponseAsyncDataLoader<GroupList> {

	private String userId;

	private String cacheKey;

	private JoinGroupObserver observer;

	public MyGroupListLoader(Context context, String userId, String cacheKey) {
		super(context);
		this.userId = userId;
		this.cacheKey = cacheKey;
	}

	/**
	 * Reads the read-time map from the user cache, first creating the user cache client for userId
	 * if none exists; a missing entry, or a failed read or cast, returns null.
	 */
	@SuppressWarnings("unchecked")
	private LinkedTreeMap<String, String> getReadTimes() {
		CacheClient cacheClient = CacheClientFactory.getUserCacheClient();
		if (cacheClient == null) {
			CacheClientFactory.initUserCacheClient(userId);
			cacheClient = CacheClientFactory.getUserCacheClient();
		}
		LinkedTreeMap<String, String> readTimes = null;
		try {
			readTimes = (LinkedTreeMap<String, String>) cacheClient
					.get(cacheKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return readTimes;
	}

	private List<UiGroupVo> toUiGroups(List<GroupVo> sourceGroups,
			Map<String, List<GroupDynamicVo>> dynamicMap) {
		List<UiGroupVo> groupList = new ArrayList<UiGroupVo>();
		// Read once per call and passed through saveReadTime, so new entries build up in one map
		// that is written back whole each time; this call also ensures the user cache client
		// exists before saveReadTime writes to it.
		LinkedTreeMap<String, String> readTimes = getReadTimes();
		for (GroupVo groupVo : sourceGroups) {
			UiGroupVo groupUiVo = new UiGroupVo();
			groupUiVo.setId(groupVo.getId());
			groupUiVo.setMenuTitle("");
			groupUiVo.setDescription(groupVo.getDesc());
			groupUiVo.setIconUrl(groupVo.getCover());
			groupUiVo.setTitle(groupVo.getName());
			groupUiVo.setType(1);
			groupUiVo.setMembersSize(groupVo.getSize());
			groupUiVo.setJoined(true);
			if (dynamicMap != null) {
				List<GroupDynamicVo> groupDynamics = dynamicMap
						.get(groupVo.getId());
				// 设置群动态
				if (groupDynamics != null && groupDynamics.size() > 0) {
					// Only the first dynamic in each group's list is used for the flag, the time
					// and the content.
					GroupDynamicVo dynamic = groupDynamics.get(0);
					if (readTimes != null) {
						String lastReadTime = readTimes.get(groupVo.getId());
						if (!TextUtils.isEmpty(lastReadTime)) {
							// Example: a stored time of 1000 with a dynamic time of 900 gives no
							// new dynamic, while a dynamic time of 1000 or later gives new, since
							// equal times count as new. The stored value must parse as a long,
							// which holds for the strings saveReadTime writes.
							if (Long.valueOf(lastReadTime) > dynamic.getTime()) {
								groupUiVo.setHasNewDynimic(false);
							} else {
								groupUiVo.setHasNewDynimic(true);
							}
						} else {
							// A group with no stored time is not flagged on first sight; storing
							// the current time means only dynamics from then on count as new.
							groupUiVo.setHasNewDynimic(false);
							readTimes = saveReadTime(readTimes, groupUiVo.getId());
						}
					} else {
						groupUiVo.setHasNewDynimic(false);
						// 将最后读取时间放入缓存
						readTimes = saveReadTime(readTimes, groupUiVo.getId());
					}
					groupUiVo.setTime(dynamic.getTime());
					groupUiVo.setContent(dynamic.getContent());
				}
			}

			groupList.add(groupUiVo);
		}
		return groupList;
	}

	/**
	 * Records the current time as the read time for id, creating the map when it is null, and
	 * writes the whole map back under cacheKey; callers keep the returned map for the remaining
	 * groups.
	 */
	private LinkedTreeMap<String, String> saveReadTime(LinkedTreeMap<String, String> readTimes,
			String id) {
		if (readTimes == null) {
			readTimes = new LinkedTreeMap<String, String>();
		}
		readTimes.put(id, System.currentTimeMillis() + "");
		CacheClientFactory.getUserCacheClient().put(cacheKey, readTimes);
		return readTimes;
	}

	@Override
	protected LoaderResult<Result2<GroupList>> loadInBackgroundSafety()
			throws CoreException {
		GroupList groupList = new GroupList();
		UserGroupVo userGroups = ServiceLocator
				.getService(GroupService.class).getUserGroups();
		List<GroupVo> joinList = userGroups.getJoined();
		List<GroupVo> recommendList = userGroups.getCreated();

		Map<String, List<GroupDynamicVo>> dynamicMap = userGroups.getDynamics();

		List<UiGroupVo> myGroupList = new ArrayList<UiGroupVo>();
		// Joined groups come first, then created groups; toUiGroups marks both as joined.
		if (joinList != null) {
			myGroupList.addAll(toUiGroups(joinList, dynamicMap));
		}
		if (recommendList != null) {
			myGroupList.addAll(toUiGroups(recommendList, dynamicMap));
		}

		// With no groups at all, myGroups is left unset on the GroupList.
		if (myGroupList.size() > 0) {
			groupList.setMyGroups(myGroupList);
		}

		Result2<GroupList> result = Result2.ofValue(groupList);
		return new LoaderResult<Result2<GroupList>>(result);
	}

	@Override
	protected void onCreateObserver() {
		super.onCreateObserver();
		observer = new JoinGroupObserver(this);
		addObserver(observer);
	}

	@Override
	protected void registerObserver(LoaderObserver loaderObserver) {
		CoreManager.register((CoreClient) loaderObserver);
	}

	@Override
	protected void unregisterObserver(LoaderObserver loaderObserver) {
		CoreManager.unregister((CoreClient) loaderObserver);
	}
}
