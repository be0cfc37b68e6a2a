/*
 * Drives the loader that renames a song book for SongBookNameFragment. onCreateLoader shows
 * progress and builds the rename loader from the songBookId and songBookName arguments. Success,
 * error and loader reset all hide the progress again. A successful rename shows a toast and posts
 * a NamePopBackRunnable on nameText, so the fragment leaves the back stack on a later UI loop
 * pass.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.songbook.entity.UpdateResult;
import com.yy.android.yymusic.core.songbook.loader.SbkNameUpdateLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class NameUpdateCallback extends BaseLoadHandler<UpdateResult> {

    final SongBookNameFragment fragment;

    private NameUpdateCallback(SongBookNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public final void handleError(Loader<LoaderResult<Result2<UpdateResult>>> loader,
            CoreError errorType) {
        // Base error handling runs before progress is hidden and the failure toast is shown.
        super.handleError(loader, errorType);
        fragment.hideProgress();
        ToastUtils.showToast(fragment.getActivity(), "修改失败");
    }

    @Override
    public final void onSuccess(Result2<UpdateResult> result) {
        fragment.hideProgress();
        // Only an OK result whose update succeeded shows success and pops back.
        if (result != null && result.isOk() && result.getValue().isSuccess()) {
            ToastUtils.showToast(fragment.getActivity(), "修改成功");
            fragment.nameText.post(new NamePopBackRunnable(this));
        }
    }

    @Override
    public final int getErrorMode() {
        // Overrides the base handler's error mode with the fixed value 1.
        return 1;
    }

    @Override
    public final Loader<LoaderResult<Result2<UpdateResult>>> onCreateLoader(int id, Bundle args) {
        fragment.showProgress();
        String songBookId = null;
        String songBookName = null;
        // Without args, both the id and the name stay null and go to the loader unchanged.
        if (args != null) {
            songBookId = args.getString("songBookId");
            songBookName = args.getString("songBookName");
        }
        return new SbkNameUpdateLoader(fragment.getActivity(), songBookId,
                songBookName);
    }

    @Override
    public final void onLoaderReset(Loader<LoaderResult<Result2<UpdateResult>>> loader) {
        fragment.hideProgress();
    }

    /**
     * Package-visible way in to the private constructor; the byte argument is ignored.
     */
    NameUpdateCallback(SongBookNameFragment fragment, byte unused) {
        this(fragment);
    }
}
