/*
 * Deletes a recommendation on the server and, on success, tells RecommendClient listeners that the
 * data changed. The background load calls deleteRecommend once and wraps the returned integer in a
 * Result2. It posts the notification to the main looper, so listeners run there and not on the
 * loader thread. On a null or failed response it sets a server error and notifies no one.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yy.android.yymusic.api.result.base.IntegerResult;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.dao.PbSongBookDao;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.RecommendClient;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class DelRecommendLoader extends UIResponseAsyncDataLoader<Integer> {
    private PbSongBookDao recommendApi;
    private String groupId, userId, songId;

    public DelRecommendLoader(Context contex, String songId, String groupId, String userId) {
        super(contex, true);
        this.songId = songId;
        this.groupId = groupId;
        this.userId = userId;
        recommendApi = ServiceLocator.getService(PbSongBookDao.class);
    }

    @Override
    public LoaderResult<Result2<Integer>> loadInBackgroundSafety() throws CoreException {
        Result2<Integer> result = new Result2<>();
        // The server receives the constructor's songId as the recommendation id; groupId and
        // userId are used only for the notification.
        String recommendId = songId;
        IntegerResult response = recommendApi.deleteRecommend("1000", recommendId);

        if (null != response && response.isSuccess()) {
            result = Result2.ofValue(response.getData());
            // Listeners receive groupId, userId and songId in that order, matching
            // PublishRecommendLoader's call, on the main thread as there.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    CoreManager.invokeClients(RecommendClient.class, "onDataChanged", groupId,
                            userId, songId);
                }
            });
        } else {
            // Nothing is posted on this path, so listeners hear only of successful deletes.
            result.setError(CoreError.serverError());
        }

        return new LoaderResult<>(result);
    }
}
