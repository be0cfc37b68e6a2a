/*
 * Loads recommended groups for GroupFragment and finishes the list load. It clears the status view
 * and the pull-to-refresh state. On success it stores the recommendations in the shared GroupList
 * and rebuilds every row, including any user groups stored earlier.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.group.loader.RecommendGroupListLoader;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupList;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class RecommendGroupLoaderCallback implements LoaderCallbacks {

	final GroupFragment fragment;

	RecommendGroupLoaderCallback(GroupFragment groupFragment) {
		fragment = groupFragment;
	}

	@Override
	public final Loader<LoaderResult<Result2<GroupList>>> onCreateLoader(int id, Bundle args) {
		String userId = null;
		if (args != null) {
			userId = args.getString("userId");
		}
		return new RecommendGroupListLoader(fragment.getActivity(), userId);
	}

	@Override
	public final void onLoadFinished(Loader loader, Object data) {
		Result2 result = (Result2) data;
		// Status and refresh state are reset before the null and error checks, so a failed or null
		// result does not leave the refresh indicator running.
		fragment.hideStatus();
		fragment.pullListView.onRefreshComplete();
		if (result != null) {
			if (result.getError() == null) {
				GroupList objRecContent = (GroupList) result.getValue();
				fragment.allGroupContentVo.setRecommendGroups(objRecContent.getRecommendGroups());
				fragment.createItem(fragment.allGroupContentVo);
			} else {
				// Errors show the network-error view and are also handed to ExceptionDispatcher
				// below.
				fragment.showNetworkErr();
			}
		}
		if (result != null && result.getError() != null) {
			ExceptionDispatcher.dispatchResponse(fragment.getActivity(), result.getError(), false);
		}
	}

	@Override
	public final void onLoaderReset(Loader loader) {
	}
}
