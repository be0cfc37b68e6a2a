/*
 * Loader callbacks that send a thumb action on one remark for a RecommendDetailsFragment. The
 * user, song and remark ids are fixed at construction. The upAction flag is read from the Bundle
 * each time a loader is created. A failed load, a null result or a result that is not ok tells the
 * fragment's commentView to refresh. An ok result causes no call here.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.CacheEntry;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.ThumbLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class ThumbCallbacks extends BaseLoadHandler<CacheEntry> {
    final RecommendDetailsFragment fragment;

    private Context context;

    private String userId;

    private String songId;

    private String remarkId;

    public ThumbCallbacks(RecommendDetailsFragment fragment, Context context, String userId, String songId,
            String remarkId) {
        this.fragment = fragment;
        this.context = context;
        this.userId = userId;
        this.songId = songId;
        this.remarkId = remarkId;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void handleError(Loader<LoaderResult<Result2<CacheEntry>>> loader, CoreError error) {
        super.handleError(loader, error);
        fragment.commentView.notifyChanged();
    }

    @Override
    public void onSuccess(Result2<CacheEntry> data) {
        if (data == null || !data.isOk()) {
            fragment.commentView.notifyChanged();
        }
    }

    @Override
    public Loader<LoaderResult<Result2<CacheEntry>>> onCreateLoader(int arg0, Bundle bundle) {
        ThumbLoader loader = null;
        // With a null Bundle no loader is built and null is returned. A Bundle without the
        // upAction key reads as false.
        if (bundle != null) {
            boolean upAction = bundle.getBoolean("upAction");
            loader = new ThumbLoader(context, "1000", userId, songId,
                    remarkId, upAction);
        }
        return loader;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<CacheEntry>>> arg0) {

    }

}
