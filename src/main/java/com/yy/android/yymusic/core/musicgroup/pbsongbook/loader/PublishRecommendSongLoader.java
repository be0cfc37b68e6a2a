/*
 * Adds a song to a group's public song book on the server and, on success, tells PSBookSongClient
 * listeners on the main thread. The background load calls addSong only when both groupId and
 * userId are present. Without them, or on a null or failed response, it returns a server error. A
 * successful call returns a Result2 whose value is null, so callers learn of success only from the
 * absence of an error.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yy.android.yymusic.api.result.musicgroup.PSongBookResult;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.dao.PbSongBookDao;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.PSBookSongClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class PublishRecommendSongLoader extends UIResponseAsyncDataLoader<PSongBookResult> {
    private String songId, groupId, userId;
    private PbSongBookDao recommendApi;

    public PublishRecommendSongLoader(Context context, String groupId, String userId, String songId) {
        super(context, true);
        recommendApi = CoreManager.createService(PbSongBookDao.class);
        this.groupId = groupId;
        this.userId = userId;
        // songId is stored only when CollectionUtils.isEmpty reports it as non-empty; otherwise
        // the field keeps its default null and addSong receives null.
        if (!CollectionUtils.isEmpty(songId)) {
            this.songId = songId;
        }
    }

    @Override
    public LoaderResult<Result2<PSongBookResult>> loadInBackgroundSafety() throws CoreException {
        Result2<PSongBookResult> result = Result2.ofValue(null);
        HttpResponse<PSongBookResult> response = null;
        try {
            boolean isParamValid = false;
            // Missing ids leave response null, which falls into the else branch below and becomes
            // a server error, not a separate parameter error.
            if (userId == null || groupId == null) {
                isParamValid = false;
            } else {
                isParamValid = true;
            }
            if (isParamValid) {
                response = recommendApi.addSong(groupId, songId, userId);
            }

            if (response != null && response.isSuccessful()) {
                // Its clients are screens, so they are told on the main thread, as ThumbLoader
                // tells its.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        CoreManager.invokeClients(PSBookSongClient.class, "onPSBookSongChanged",
                                groupId, userId);
                    }
                });
            } else {
                result = Result2.ofError(CoreError.serverError());
            }
        } catch (CoreException e) {
            // A login failure arrives here too: addSong maps it to a CoreError.
            result = Result2.ofError(e.getError());
        }

        return new LoaderResult<>(result);
    }
}
