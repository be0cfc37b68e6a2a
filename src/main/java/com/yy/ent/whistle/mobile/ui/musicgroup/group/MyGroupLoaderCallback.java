/*
 * Loads the current user's groups for GroupFragment, then restarts the recommended-group loader,
 * id 1, whatever the outcome. The list is therefore rendered only once recommendations arrive. On
 * success the user's groups go into the fragment's shared GroupList. On error that field is left
 * as it was, and the error is sent to ExceptionDispatcher.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.group.loader.MyGroupListLoader;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupList;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 *
 * 获取我的圈子列表
 *
 */
final class MyGroupLoaderCallback implements LoaderCallbacks {

    final GroupFragment fragment;

    MyGroupLoaderCallback(GroupFragment groupFragment) {
        fragment = groupFragment;
    }

    @Override
    public final Loader<LoaderResult<Result2<GroupList>>> onCreateLoader(int id, Bundle args) {
        String userId = null;
        if (args != null) {
            userId = args.getString("userId");
        }
        // The loading view appears only for an empty list, so a refresh over existing rows does
        // not cover them.
        if (fragment.adapter.isEmpty()) {
            fragment.showLoading();
        }
        // This is the same cache key that GroupFragment.putCacheValue writes the group view times
        // under.
        return new MyGroupListLoader(fragment.getActivity(), userId,
                "cache_music_group_dynimic_time");
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Result2 result = (Result2) data;
        if (result != null && result.getError() == null) {
            GroupList objMyGroupContent = (GroupList) result.getValue();
            fragment.allGroupContentVo.setMyGroups(objMyGroupContent.getMyGroups());
        }
        // The recommended loader is restarted even after an error, so the page still rebuilds with
        // recommendations.
        Bundle args = new Bundle();
        args.putString("userId", UserManager.getInstance().getUserId());
        fragment.restartLoader(true, 1, args,
                fragment.recGroupFilterDataLoaderCallback);
        if (result != null && result.getError() != null) {
            ExceptionDispatcher.dispatchResponse(fragment.getActivity(), result.getError(), false);
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
