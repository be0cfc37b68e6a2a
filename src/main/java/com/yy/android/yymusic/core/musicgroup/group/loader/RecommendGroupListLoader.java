/*
 * Loads suggested groups from GroupService and converts each into a UiGroupVo of type 0 with a
 * fixed menu title, for the recommendation section of a GroupList. Three fields are filled only
 * when their source exists. The creator's nick needs a creator, the joined state needs a user id,
 * and the dynamic needs an entry for the group id in the dynamics map.
 */
package com.yy.android.yymusic.core.musicgroup.group.loader;

import android.content.Context;
import android.text.TextUtils;

import com.yy.android.yymusic.api.vo.base.GroupDynamicVo;
import com.yy.android.yymusic.api.vo.base.GroupVo;
import com.yy.android.yymusic.api.vo.musicgroup.SuggestGroupVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.group.GroupService;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupList;
import com.yy.android.yymusic.core.musicgroup.group.model.UiGroupVo;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecommendGroupListLoader extends
		UIResponseAsyncDataLoader<GroupList> {
	
	private String userId;

	public RecommendGroupListLoader(Context context, String userId) {
		super(context);
		this.userId = userId;
	}

	@Override
	protected LoaderResult<Result2<GroupList>> loadInBackgroundSafety()
			throws CoreException {
		GroupList groupList = new GroupList();
		SuggestGroupVo suggestGroupVo = ServiceLocator.getService(
				GroupService.class).getSuggestGroups();
		List<GroupVo> sourceGroups = suggestGroupVo.getGroups();
		Map<String, GroupDynamicVo> groupDynamic = suggestGroupVo.getDynamics();
		List<UiGroupVo> recommendList = new ArrayList<UiGroupVo>();
		// When a user id is given, each group costs an extra isJoined service call, so the load
		// grows with the number of suggestions.
		for (GroupVo groupVo : sourceGroups) {
			UiGroupVo groupUiVo = new UiGroupVo();
			groupUiVo.setDescription(groupVo.getDesc());
			groupUiVo.setId(groupVo.getId());
			groupUiVo.setIconUrl(groupVo.getCover());
			groupUiVo.setTitle(groupVo.getName());
			groupUiVo.setMembersSize(groupVo.getSize());
			groupUiVo.setType(0);
			if (groupVo.getCreator() != null) {
				groupUiVo.setCreatorNick(groupVo.getCreator().getNick());
			}
			if (!TextUtils.isEmpty(userId)) {
				boolean isJoined = ServiceLocator.getService(
						GroupService.class).isJoined(groupVo.getId());
				// Without a user id, the joined flag is not set and keeps the model's default.
				groupUiVo.setJoined(isJoined);
			}
			if (groupDynamic != null) {
				// Here there is one dynamic per group id, copied as it is with no read-time
				// tracking, unlike the user's own group list.
				GroupDynamicVo dynamicVo = groupDynamic.get(groupUiVo.getId());
				if (dynamicVo != null) {
					groupUiVo.setContent(dynamicVo.getContent());
					groupUiVo.setTime(dynamicVo.getTime());
				}
			}
			groupUiVo.setMenuTitle("加入");
			recommendList.add(groupUiVo);
		}
		groupList.setRecommendGroups(recommendList);
		Result2<GroupList> result = Result2.ofValue(groupList);
		return new LoaderResult<Result2<GroupList>>(result);
	}

}
