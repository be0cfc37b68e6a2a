/*
 * Loads a group's info for GroupDetailFragment. On success it stores the info in the fragment and
 * shows the bottom view for joined or own groups. It then builds the header and the drop-down
 * view, and requests the list data. An error shows the network-error view instead.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.group.loader.GroupInfoLoader;
import com.yy.android.yymusic.core.musicgroup.group.model.UiGroupVo;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class GroupInfoLoaderCallback implements LoaderCallbacks {

	final GroupDetailFragment fragment;

	GroupInfoLoaderCallback(GroupDetailFragment groupDetailFragment) {
		fragment = groupDetailFragment;
	}

	@Override
	public final Loader<LoaderResult<Result2<UiGroupVo>>> onCreateLoader(int id, Bundle args) {
		String groupId = "";
		String userId = "";
		String userIcon = "";
		if (args != null) {
			groupId = args.getString("groupId", "");
			userId = args.getString("userId", "");
			userIcon = args.getString("userIcon", "");
		}

		// The loading view appears only while the list has no rows, so a reload over existing
		// content keeps that content visible.
		if (fragment.adapter.isEmpty()) {
			fragment.showLoadingView();
		}
		return new GroupInfoLoader(fragment.getActivity(), groupId, userId, userIcon);
	}

	@Override
	public final void onLoadFinished(Loader loader, Object data) {
		Result2 result = (Result2) data;
		if (result != null) {
			if (result.getError() == null) {
				fragment.showMainView();
				fragment.uiGroupVo = (UiGroupVo) result.getValue();
				if (fragment.uiGroupVo.isJoined() || fragment.uiGroupVo.isMine()) {
					fragment.showBottomView();
				}
				fragment.createHeaderItem();
				fragment.createPullDownView();
				// The list is requested only after uiGroupVo is set and the header is built, so
				// the list load follows the group info.
				fragment.requestListData(true);
			} else {
				fragment.showNetworkErr();
			}
		}
	}

	@Override
	public final void onLoaderReset(Loader loader) {
	}
}
