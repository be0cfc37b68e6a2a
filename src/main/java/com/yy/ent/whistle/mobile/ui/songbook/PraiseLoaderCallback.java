/*
 * Sends a like or unlike for one song of a public song book and ignores the outcome.
 * onCreateLoader reads the "isPraise" flag and the serialized "song" from the loader arguments,
 * records a statistics event for likes only, and builds praise arguments keyed by the song's play
 * id. Null arguments give a null loader. Success and error both just write a debug log line, and
 * getErrorMode is overridden to return 1.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.praise.loader.PraiseArguments;
import com.yy.android.yymusic.core.praise.loader.PraiseLoader;
import com.yy.android.yymusic.core.praise.loader.PraiseResult;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.HashMap;
import java.util.Map;

final class PraiseLoaderCallback extends BaseLoadHandler<PraiseResult> {
    final PublicSongBookFragment fragment;

    private PraiseLoaderCallback(PublicSongBookFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * The byte parameter is unused; it only makes the private constructor reachable from other
     * classes in this package.
     */
    PraiseLoaderCallback(PublicSongBookFragment fragment, byte ignored) {
        this(fragment);
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public void handleError(Loader<LoaderResult<Result2<PraiseResult>>> loader, CoreError coreError) {
        super.handleError(loader, coreError);
        Logger2.debug(this, "这里成功失败不处理");

    }

    @Override
    public void onSuccess(Result2<PraiseResult> praiseResultResult2) {
        Logger2.debug(this, "这里成功失败不处理");
    }

    @Override
    public int getErrorMode() {
        return 1;
    }

    @Override
    public final Loader<LoaderResult<Result2<PraiseResult>>> onCreateLoader(int id, Bundle data) {
        PraiseLoader praiseLoader = null;
        if (data != null) {
            boolean isChecked = data.getBoolean("isPraise");
            // Whenever arguments are given they must carry the song, since its play id is read
            // below without a null check.
            SongInfo song = (SongInfo) data.getSerializable("song");
            if (isChecked) {
                // A capacity of 1 fits the single "id" entry sent with the LikeEvent statistics
                // call.
                Map<String, String> params = new HashMap<>(1);
                params.put("id", song.getPlaySongId());
                ServiceLocator.getService(StatisticsApi.class)
                        .onEventWithParams(UserManager.getInstance().getUid(), "LikeEvent", "PublicSbkSong", params);
            }
            PraiseArguments params = new PraiseArguments();
            params.setVo(song);
            params.setId(song.getPlaySongId());
            params.setType(100);
            // Method 1 is sent for a like and 2 for an unlike, while type 100 is set on every
            // request.
            if (isChecked) {
                params.setMethod(1);
            } else {
                params.setMethod(2);
            }
            praiseLoader = new PraiseLoader(fragment.getActivity(), true, params);
        }

        return praiseLoader;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<PraiseResult>>> loader) {

    }

}
