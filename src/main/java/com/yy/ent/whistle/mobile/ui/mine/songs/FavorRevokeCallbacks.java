/*
 * Loader callbacks for the revoke that FavorSongsManageActivity.removeSongs starts. The loader is
 * built from the PraiseArguments stored under ARGUMENTS_KEY. The finished result becomes one
 * boolean for onSongsDeleted, which then clears the pending rows.
 */
package com.yy.ent.whistle.mobile.ui.mine.songs;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.praise.loader.PraiseArguments;
import com.yy.android.yymusic.core.praise.loader.PraiseLoader;
import com.yy.android.yymusic.core.praise.loader.PraiseResult;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Runs the like revoke of the favorites manage screen and reports whether it went through.
 */
final class FavorRevokeCallbacks implements LoaderCallbacks<Result2<PraiseResult>> {

    final FavorSongsManageActivity activity;

    FavorRevokeCallbacks(FavorSongsManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Loader<LoaderResult<Result2<PraiseResult>>> onCreateLoader(int id, Bundle args) {
        // args is read without a null check, so it must be the bundle that removeSongs builds.
        PraiseArguments arguments = (PraiseArguments) args.getSerializable(FavorSongsManageActivity.ARGUMENTS_KEY);
        return new PraiseLoader(activity, true, arguments);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<Result2<PraiseResult>>> loader, Result2<PraiseResult> result) {
        // An error the result carries is dispatched first. onSongsDeleted still runs after it, so
        // the pending rows are cleared either way.
        if (result != null && result.getError() != null) {
            ExceptionDispatcher.dispatchResponse(activity, result.getError(), false);
        }
        // Success needs all four: a non-null result, isOk, a non-null value and that value's
        // isSuccess. For example, isOk with a null value counts as a failure and the rows stay.
        activity.onSongsDeleted(result != null && result.isOk() && result.getValue() != null
                && result.getValue().isSuccess());
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<PraiseResult>>> loader) {
    }
}
