/*
 * Loads a public song book's details for the owning fragment and sends the outcome back to it.
 * onCreateLoader shows the loading status and builds a loader from the stored song book id and the
 * current user id. Both onSuccess and handleError then hide the status and end the pull-to-refresh
 * gesture, so the list never stays in its refreshing state. A valid snapshot goes to the
 * fragment's loadSummarySongs, while a failed or value-less result shows the network error.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.PSBookDetailsLoader;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.PSBookSnapshot;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class DetailsLoaderCallback extends BaseLoadHandler<PSBookSnapshot> {
    final PublicSongBookFragment fragment;
    private String songBookId;

    public DetailsLoaderCallback(PublicSongBookFragment fragment1, String songBookId) {
        super();
        fragment = fragment1;
        this.songBookId = songBookId;
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public void handleError(Loader<LoaderResult<Result2<PSBookSnapshot>>> loader, CoreError coreError) {
        super.handleError(loader, coreError);
        fragment.hideStatus();
        fragment.pullListView.onRefreshComplete();
    }

    @Override
    public final void onSuccess(Result2<PSBookSnapshot> result) {
        fragment.hideStatus();
        fragment.pullListView.onRefreshComplete();
        // A null result only hides the status; the network error appears only for a non-null
        // result that is not ok or has no value.
        if (result != null) {
            if (result.isOk() && result.getValue() != null) {
                fragment.loadSummarySongs(result.getValue());

            } else {
                fragment.showNetworkErr();
            }
        }
    }

    @Override
    public final Loader<LoaderResult<Result2<PSBookSnapshot>>> onCreateLoader(int id, Bundle args) {
        fragment.showLoading();
        return new PSBookDetailsLoader(fragment.getActivity(), songBookId, UserManager.getInstance().getUserId());
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<PSBookSnapshot>>> loader) {

    }

}
