/*
 * Loader callbacks for joining a group from GroupFragment's list. onCreateLoader shows the wait
 * dialog and builds a JoinGroupLoader from the bundle's group id. handleError and onSuccess both
 * hide the dialog, so each run must end in one of them. On a visible result the callback notifies
 * every JoinGroupClient, marks fragment.joinedGroupVo as joined and reloads the lists; any other
 * result shows the failure toast.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.group.client.JoinGroupClient;
import com.yy.android.yymusic.core.musicgroup.group.loader.JoinGroupLoader;
import com.yy.android.yymusic.core.musicgroup.group.model.JoinResult;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Joins the group tapped in the group list (arg "groupId"). A message dialog shows while the
 * request runs. A successful join is broadcast to JoinGroupClient and reloads the lists, so the
 * group moves to "my groups".
 */
final class GroupListJoinCallback extends BaseLoadHandler<JoinResult> {

    final GroupFragment fragment;

    private GroupListJoinCallback(GroupFragment groupFragment) {
        fragment = groupFragment;
    }

    /**
     * The byte argument is ignored; this only forwards to the private constructor.
     */
    GroupListJoinCallback(GroupFragment groupFragment, byte unused) {
        this(groupFragment);
    }

    @Override
    public final Context getContext() {
        // Fragment.getActivity returns null once the fragment is detached, so a late callback gets
        // a null context.
        return fragment.getActivity();
    }

    @Override
    public final Loader<LoaderResult<Result2<JoinResult>>> onCreateLoader(int id, Bundle args) {
        fragment.getDialogManager().showMessage("\u8bf7\u7a0d\u540e");
        String groupId = "";
        // A missing bundle or key leaves the empty id, and the loader is still built with it.
        if (args != null) {
            groupId = args.getString("groupId", "");
        }
        // Type 0 joins.
        return new JoinGroupLoader(fragment.getActivity(), groupId, 0);
    }

    @Override
    public final void handleError(Loader<LoaderResult<Result2<JoinResult>>> loader, CoreError ce) {
        // The wait dialog is hidden before the base handler deals with the error.
        fragment.getDialogManager().hide();
        super.handleError(loader, ce);
    }

    @Override
    public final void onSuccess(Result2<JoinResult> value) {
        fragment.getDialogManager().hide();
        JoinResult result = value.getValue();
        // Only a non-null result whose isVisible is true counts as joined.
        if (result != null && result.isVisible()) {
            CoreManager.invokeClients(JoinGroupClient.class, "onGroupJoined");
            // joinedGroupVo may be null. When set, it is marked in place, so that group shows as
            // joined before the reload finishes.
            if (fragment.joinedGroupVo != null) {
                fragment.joinedGroupVo.setJoined(true);
            }
            fragment.toast(R.string.music_group_join_success_tip);
            fragment.requestListData(true);
        } else {
            fragment.toast(R.string.music_group_join_failth_tip);
        }
    }

    @Override
    public final int getErrorMode() {
        return 1;
    }

    @Override
    public final void onLoaderReset(Loader<LoaderResult<Result2<JoinResult>>> loader) {
    }
}
