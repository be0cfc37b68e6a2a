/*
 * Runs the song-book tag update for ChooseTagsFragment and keeps its progress bar in step.
 * onCreateLoader shows the bar and builds an SbkTagsUpdateLoader from the bundle; success, error
 * and reset each hide it. A successful update posts UpdateTagsCloseRunnable to the bar's queue, so
 * the fragment goes back after the current callback returns. A failure shows a toast instead.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.view.View;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.songbook.entity.UpdateResult;
import com.yy.android.yymusic.core.songbook.loader.SbkTagsUpdateLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class UpdateTagsLoaderCallbacks extends
        BaseLoadHandler<UpdateResult> {

    final ChooseTagsFragment fragment;

    private UpdateTagsLoaderCallbacks(
            ChooseTagsFragment choosetagsfragment) {
        fragment = choosetagsfragment;
    }

    /**
     * The byte argument is unused and only selects this package-visible constructor.
     */
    UpdateTagsLoaderCallbacks(ChooseTagsFragment choosetagsfragment, byte byte0) {
        this(choosetagsfragment);
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public final void handleError(
            Loader<LoaderResult<Result2<UpdateResult>>> loader, CoreError coreerror) {
        super.handleError(loader, coreerror);
        // A failed load hides the progress bar and then shows the failure toast.
        fragment.progressBar.setVisibility(View.GONE);
        ToastUtils.showToast(fragment.getActivity(),
                R.string.update_song_book_tags_fail);
    }

    @Override
    public final void onSuccess(Result2<UpdateResult> result2) {
        fragment.progressBar.setVisibility(View.GONE);
        // Success needs a non-null, ok result whose value reports success. Any other outcome hides
        // the bar and stays on the screen without a message.
        if (result2 != null && result2.isOk() && result2.getValue().isSuccess()) {
            fragment.progressBar
                    .post(new UpdateTagsCloseRunnable(this));
        }
    }

    @Override
    public final int getErrorMode() {
        return 1;
    }

    @Override
    public final Loader<LoaderResult<Result2<UpdateResult>>> onCreateLoader(int i,
            Bundle bundle) {
        // With a null bundle, both the song-book id and the tag ids are null. Otherwise the keys
        // "songBookId" and "tagIds" supply them.
        String s = null;
        fragment.progressBar.setVisibility(View.VISIBLE);
        String s1;
        if (bundle != null) {
            s1 = bundle.getString("songBookId");
            s = bundle.getString("tagIds");
        }
        else {
            s1 = null;
        }
        return new SbkTagsUpdateLoader(fragment.getActivity(), s1, s);
    }

    @Override
    public final void onLoaderReset(
            Loader<LoaderResult<Result2<UpdateResult>>> loader) {
        // A reset also hides the bar, so an abandoned update leaves no spinner behind.
        fragment.progressBar.setVisibility(View.GONE);
    }
}
