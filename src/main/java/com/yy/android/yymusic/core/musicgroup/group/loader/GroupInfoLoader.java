/*
 * Builds the header model for one group: it fetches the group with up to MAX_SHOWN_MEMBERS members
 * from GroupService and copies its fields into a UiGroupVo. When a user id is given, it also
 * records whether that user joined or created the group. Members are reordered so the given user
 * comes first. A joined user missing from the fetched members is inserted at the front, and the
 * list is trimmed back to the limit.
 */
package com.yy.android.yymusic.core.musicgroup.group.loader;

import android.content.Context;
import android.text.TextUtils;

import com.yy.android.yymusic.api.vo.base.GroupVo;
import com.yy.android.yymusic.api.vo.base.UserVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.group.GroupService;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupMember;
import com.yy.android.yymusic.core.musicgroup.group.model.UiGroupVo;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoLoader extends UIResponseAsyncDataLoader<UiGroupVo> {

	/**
	 * Member cap passed to the service and enforced again after the current user is inserted.
	 */
	public static int MAX_SHOWN_MEMBERS = 8;

	private String groupId;

	private String userId;

	private String userAvatar;

	private boolean loggedIn;

	public GroupInfoLoader(Context context, String groupId, String userId,
			String userAvatar) {
		super(context);
		this.groupId = groupId;
		this.userId = userId;
		this.userAvatar = userAvatar;
	}

	@Override
	protected LoaderResult<Result2<UiGroupVo>> loadInBackgroundSafety()
			throws CoreException {

		GroupVo groupVo = ServiceLocator.getService(GroupService.class)
				.getGroup(groupId, true, MAX_SHOWN_MEMBERS);
		loggedIn = LoginSDK.INSTANCE.isLogin();
		UiGroupVo groupUiVo = new UiGroupVo();
		groupUiVo.setId(groupVo.getId());
		groupUiVo.setMenuTitle("");
		groupUiVo.setDescription(groupVo.getDesc());
		groupUiVo.setIconUrl(groupVo.getCover());
		groupUiVo.setTitle(groupVo.getName());
		groupUiVo.setType(1);
		groupUiVo.setCreatorNick(groupVo.getCreator().getNick());
		List<GroupMember> membersList = new ArrayList<GroupMember>();
		List<UserVo> uservos = groupVo.getMembers();
		// Joined and own state are only set when a user id is given; otherwise they stay false.
		if (!TextUtils.isEmpty(userId)) {
			boolean isJoined = ServiceLocator.getService(GroupService.class)
					.isJoined(groupId);
			groupUiVo.setJoined(isJoined);
			groupUiVo.setMine(userId.equals(groupVo.getCreator().getUserId()));
		}
		// Tracks whether the given user already appears among the fetched members, so the user is
		// not added a second time below.
		boolean hasSelf = false;
		if (uservos != null && uservos.size() > 0) {
			for (UserVo uservo : uservos) {
				GroupMember groupMember = new GroupMember();
				groupMember.setName(uservo.getAvatar());
				groupMember.setAvatarUrl(uservo.getUserId());
				// A matching member goes to index 0, so the current user leads the list.
				if (!TextUtils.isEmpty(userId)
						&& userId.equals(uservo.getUserId())) {
					membersList.add(0, groupMember);
					hasSelf = true;
				} else {
					membersList.add(groupMember);
				}
			}

			// Example: 8 members come back, and the user has joined but is not among them. The
			// user is inserted at index 0, giving 9, and the last member is dropped to keep 8.
			// This only runs when the fetched member list is non-empty.
			if (!hasSelf && groupUiVo.isJoined()) {
				GroupMember groupMember = new GroupMember();
				groupMember.setAvatarUrl(userId);
				groupMember.setName(userAvatar);
				membersList.add(0, groupMember);
				if (membersList.size() > MAX_SHOWN_MEMBERS) {
					membersList.remove(membersList.size() - 1);
				}
			}

			// Members are set only when the service returned some; otherwise the model's member
			// list is left unset.
			groupUiVo.setUiMembersVos(membersList);
		}
		groupUiVo.setMembersSize(groupVo.getSize());
		Result2<UiGroupVo> result = Result2.ofValue(groupUiVo);
		return new LoaderResult<Result2<UiGroupVo>>(result);
	}
}
