/*
 * Runs the loader that thumbs a public song book's song up or down. onCreateLoader reads upAction
 * and the song from the args and keeps them in fields. onSuccess reads those fields, so it relies
 * on onCreateLoader having run first. On success it requests the user's thumb data for the current
 * songs again, then restarts loader 4 with the fragment's praiseLoaderCallback.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.CompositeKey;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.ThumbPSbkSongLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class ThumbSongLoaderCallback extends BaseLoadHandler<CompositeKey> {

    private Context context;

    final PublicSongBookFragment fragment;

    public ThumbSongLoaderCallback(PublicSongBookFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    private boolean upAction;

    private SongBaseInfo songInfo;

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final void onSuccess(Result2<CompositeKey> result) {
        // A null result takes the same path as an OK one.
        if (result == null || result.isOk()) {
            // 数据有变化
            fragment.reqPersonalThumbSongs(fragment.assembler.getSongStatuses());
            // 切换收藏和取消收藏
            Bundle bundle = new Bundle(2);
            bundle.putBoolean("isPraise", upAction);
            bundle.putSerializable("song", songInfo);
            // Passes the same upAction, under the key isPraise, and the same song on to the praise
            // loader.
            fragment.restartLoader(true, 4, bundle,
                    fragment.praiseLoaderCallback);
        }
    }

    @Override
    public final int getErrorMode() {
        return 1;
    }

    @Override
    public final Loader<LoaderResult<Result2<CompositeKey>>> onCreateLoader(int id, Bundle args) {
        Loader<LoaderResult<Result2<CompositeKey>>> loader = null;
        // Without args, no loader is created and null is returned; a missing song gives a null
        // song id.
        if (args != null) {
            upAction = args.getBoolean("upAction");
            songInfo = (SongBaseInfo) args.getSerializable("song");
            String playSongId = songInfo != null ? songInfo.getSongId() : null;
            loader = new ThumbPSbkSongLoader(fragment.getActivity(), "2000",
                    fragment.songBookId, playSongId, upAction);
        }
        return loader;
    }

    @Override
    public final void onLoaderReset(Loader<LoaderResult<Result2<CompositeKey>>> loader) {
        // do nothing
    }
}
