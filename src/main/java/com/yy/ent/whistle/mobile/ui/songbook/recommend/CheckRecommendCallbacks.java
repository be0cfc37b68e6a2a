/*
 * Loader callbacks that ask whether a recommendation remark already exists for one user and one
 * song, and pass the answer to a RecommendsFragment through checkRecommend. Each load outcome ends
 * in checkRecommend: an error, a null result or a result that is not ok passes null, and only an
 * ok result passes its value. The user and song ids are fixed at construction, so checking another
 * pair needs a new instance.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.api.result.musicgroup.RemarkExistVo;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.CheckUserRecommendLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class CheckRecommendCallbacks extends BaseLoadHandler<RemarkExistVo> {
    final RecommendsFragment fragment;

    private Context context;

    private String userId;

    private String songId;

    public CheckRecommendCallbacks(RecommendsFragment fragment, Context context, String userId, String songId) {
        this.fragment = fragment;
        this.context = context;
        this.userId = userId;
        this.songId = songId;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void handleError(Loader<LoaderResult<Result2<RemarkExistVo>>> loader, CoreError error) {
        super.handleError(loader, error);
        fragment.checkRecommend(null);
    }

    @Override
    public void onSuccess(Result2<RemarkExistVo> data) {
        if (data == null || !data.isOk()) {
            fragment.checkRecommend(null);
            return;
        }
        fragment.checkRecommend(data.getValue());
    }

    @Override
    public Loader<LoaderResult<Result2<RemarkExistVo>>> onCreateLoader(int arg0, Bundle bundle) {
        // No loader is built while the fragment has no song yet. The ids stored at construction
        // are used and the Bundle is ignored.
        if (fragment.song == null) {
            return null;
        } else {
            return new CheckUserRecommendLoader(context, userId, songId);
        }
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<RemarkExistVo>>> arg0) {

    }

}
