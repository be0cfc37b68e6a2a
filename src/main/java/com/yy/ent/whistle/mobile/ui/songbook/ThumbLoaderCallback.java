/*
 * Loads the current user's thumb-up state for songs of a public song book and hands it to the
 * fragment. onCreateLoader reads the "songIds" array from the loader arguments and builds a loader
 * with the fixed "2000" argument, the user id and the fragment's song book id. Null arguments give
 * a null loader. An ok result passes its value, which may be null, to loadThumbData, other results
 * are dropped, and getErrorMode returns 1.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.ThumbPSbkSongsPersonalLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class ThumbLoaderCallback extends BaseLoadHandler<UserThumbUpVo> {
    final PublicSongBookFragment fragment;

    private ThumbLoaderCallback(PublicSongBookFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * The byte argument is ignored; it only makes the private constructor reachable from within
     * the package.
     */
    ThumbLoaderCallback(PublicSongBookFragment fragment, byte ignored) {
        this(fragment);
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public void onSuccess(Result2<UserThumbUpVo> thumbUpVoResult2) {
        if (thumbUpVoResult2 != null && thumbUpVoResult2.isOk()) {
            UserThumbUpVo value = thumbUpVoResult2.getValue();
            fragment.loadThumbData(value);
        }
    }

    @Override
    public int getErrorMode() {
        return 1;
    }

    @Override
    public final Loader<LoaderResult<Result2<UserThumbUpVo>>> onCreateLoader(int id, Bundle data) {
        ThumbPSbkSongsPersonalLoader thumbPSbkSongsPersonalLoader = null;
        if (data != null) {
            String[] songIds = data.getStringArray("songIds");
            thumbPSbkSongsPersonalLoader =
                    new ThumbPSbkSongsPersonalLoader(fragment.getActivity(), "2000",
                            UserManager.getInstance().getUserId(),
                            fragment.songBookId, songIds);
        }
        return thumbPSbkSongsPersonalLoader;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<UserThumbUpVo>>> loader) {

    }

}
