/*
 * Drives the loader that saves a song book's description for SongBookInfoFragment. onCreateLoader
 * shows progress and builds the update loader from the songBookId and description arguments.
 * Success, error and loader reset each hide the progress again. A successful update shows a toast
 * and posts a DescriptionPopBackRunnable on the fragment's infoText view. The back stack is
 * therefore popped on a later pass of the UI message loop, not inside the loader callback.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.songbook.entity.UpdateResult;
import com.yy.android.yymusic.core.songbook.loader.SbkDescriptionUpdateLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class DescriptionUpdateCallback extends BaseLoadHandler<UpdateResult> {

    final SongBookInfoFragment fragment;

    private DescriptionUpdateCallback(SongBookInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public final void handleError(Loader<LoaderResult<Result2<UpdateResult>>> loader,
            CoreError errorType) {
        // The base handler's error handling runs first, then progress is hidden and the failure
        // toast is shown.
        super.handleError(loader, errorType);
        fragment.hideProgress();
        ToastUtils.showToast(fragment.getActivity(), "修改失败");
    }

    @Override
    public final void onSuccess(Result2<UpdateResult> result) {
        fragment.hideProgress();
        // Only a non-null OK result whose update succeeded shows the success toast and pops back;
        // any other result just hides progress.
        if (result != null && result.isOk() && result.getValue() != null
                && result.getValue().isSuccess()) {
            ToastUtils.showToast(fragment.getActivity(), "修改成功");
            fragment.infoText.post(new DescriptionPopBackRunnable(this));
        }
    }

    @Override
    public final Loader<LoaderResult<Result2<UpdateResult>>> onCreateLoader(int id, Bundle args) {
        fragment.showProgress();
        String songBookId = null;
        String songBookDes = null;
        // When args is missing, both values stay null and are passed to the loader unchanged.
        if (args != null) {
            songBookId = args.getString("songBookId");
            songBookDes = args.getString("description");
        }
        return new SbkDescriptionUpdateLoader(fragment.getActivity(), songBookId,
                songBookDes);
    }

    @Override
    public final void onLoaderReset(Loader<LoaderResult<Result2<UpdateResult>>> loader) {
        fragment.hideProgress();
    }

    /**
     * Package-visible way in to the private constructor; the byte argument is ignored.
     */
    DescriptionUpdateCallback(SongBookInfoFragment fragment, byte unused) {
        this(fragment);
    }
}
