/*
 * Asks the server whether a remark exists for one song and user pair, and returns the answer to
 * the UI as a Result2. The constructor gets the PbSongBookDao from ServiceLocator. The background
 * load builds a key from the two ids, makes one checkRemarkExist call, and maps a missing or
 * failed response to a server error.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

import android.content.Context;

import com.yy.android.yymusic.api.result.musicgroup.RemarkExistResult;
import com.yy.android.yymusic.api.result.musicgroup.RemarkExistVo;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.dao.PbSongBookDao;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class CheckUserRecommendLoader extends UIResponseAsyncDataLoader<RemarkExistVo> {
    private PbSongBookDao recommendApi;
    private String songId;
    private String userId;

    public CheckUserRecommendLoader(Context context, String songId, String userId) {
        super(context, true);
        this.songId = songId;
        this.userId = userId;
        recommendApi = ServiceLocator.getService(PbSongBookDao.class);
    }

    @Override
    protected LoaderResult<Result2<RemarkExistVo>> loadInBackgroundSafety() throws CoreException {
        Result2<RemarkExistVo> result = new Result2<>();
        String key = buildKey();
        if (key != null) {
            RemarkExistResult response = recommendApi.checkRemarkExist("1000", key);
            if (response != null && response.isSuccess()) {
                result = Result2.ofValue(response.getData());
            } else {
                result.setError(CoreError.serverError());
            }
        }
        return new LoaderResult<>(result);
    }

    private String buildKey() {
        // Joins the ids with an underscore, so songId "s9" and userId "u3" give "s9_u3"; if either
        // id is null the key is null.
        return (songId == null || userId == null) ? null : songId + '_' + userId;
    }
}
