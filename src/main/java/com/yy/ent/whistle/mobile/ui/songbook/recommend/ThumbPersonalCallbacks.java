/*
 * Loader callbacks that fetch the current user's thumb state for one song and store it on a
 * RecommendDetailsFragment. The user id is read from UserManager when the loader is created, not
 * at construction. The song id is sent as a one-element array.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.ThumbPersonalLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class ThumbPersonalCallbacks extends BaseLoadHandler<UserThumbUpVo> {
    final RecommendDetailsFragment fragment;

    private Context context;

    private String songId;

    public ThumbPersonalCallbacks(RecommendDetailsFragment fragment, Context context, String songId) {
        this.fragment = fragment;
        this.context = context;
        this.songId = songId;

    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onSuccess(Result2<UserThumbUpVo> data) {
        if (data == null || !data.isOk()) {
            return;
        }
        // The field is assigned before applyHeader so the header is rebuilt from the new value. A
        // null or not-ok result leaves both the field and the header untouched.
        fragment.userThumbUpVo = data.getValue();
        fragment.applyHeader();
    }

    @Override
    public Loader<LoaderResult<Result2<UserThumbUpVo>>> onCreateLoader(int arg0, Bundle bundle) {
        return new ThumbPersonalLoader(fragment.getActivity(), "1000",
                UserManager.getInstance().getUserId(), new String[] {songId});
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<UserThumbUpVo>>> arg0) {

    }

}
