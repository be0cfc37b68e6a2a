/*
 * Creates the loader that fetches one page of a group's subjects for GroupDetailFragment and
 * applies its result. On success the fragment builds the items, and the pull mode is set from
 * whether more pages exist. On error the fragment shows its network-error view and the error is
 * also passed to ExceptionDispatcher.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.group.loader.GroupDetailLoader;
import com.yy.android.yymusic.core.musicgroup.group.model.SubjectPage;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase.Mode;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class GroupDetailLoaderCallback implements LoaderCallbacks {

	final GroupDetailFragment fragment;

	GroupDetailLoaderCallback(GroupDetailFragment groupDetailFragment) {
		fragment = groupDetailFragment;
	}

	@Override
	public final Loader<LoaderResult<Result2<SubjectPage>>> onCreateLoader(int id, Bundle args) {
		// These defaults apply when no arguments are given: page 1 and an empty group id.
		int page = 1;
		String groupId = "";
		if (args != null) {
			page = args.getInt("page", 1);
			groupId = args.getString("groupId", "");
		}
		return new GroupDetailLoader(fragment.getActivity(), page, groupId);
	}

	@Override
	public final void onLoadFinished(Loader loader, Object data) {
		Result2 result = (Result2) data;
		if (result != null) {
			if (result.getError() == null) {
				SubjectPage myContent = (SubjectPage) result.getValue();
				fragment.createItem(myContent);
				// When more pages exist, BOTH also enables pulling from the bottom to fetch the
				// next one. Otherwise only the top pull, which refreshes, stays enabled.
				if (myContent.isHasMore()) {
					fragment.pullListView.setMode(Mode.BOTH);
				} else {
					fragment.pullListView.setMode(Mode.PULL_FROM_START);
				}
			} else {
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
