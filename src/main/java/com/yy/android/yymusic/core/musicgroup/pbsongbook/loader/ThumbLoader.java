/*
 * Likes or unlikes a recommendation for one song and reports the new count. The background load
 * calls ThumbUpService once, in the direction given by thumbUp, and turns the answer into a
 * CacheEntry. On a non-null answer it also posts a RECOMMEND change to ThumbClient listeners on
 * the main thread.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yy.android.yymusic.api.vo.base.ThumbUpVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.ThumbClient;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.ThumbClient.ThumbType;
import com.yy.android.yymusic.core.praise.ThumbUpService;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 点赞加载器
 */
public class ThumbLoader extends UIResponseAsyncDataLoader<CacheEntry> {
    private ThumbUpService praiseApi;
    private boolean thumbUp;
    // 点赞者id
    private String targetId;
    // 被点赞者id
    private String userId;
    // 歌曲id
    private String songId;

    private String thumbRef;

    /**
     * The arguments land in differently named fields: refId is stored as targetId and targetId as
     * songId, while thumbRef and userId keep their names.
     */
    public ThumbLoader(Context context, String refId, String targetId, String thumbRef,
            String userId, boolean thumbUp) {
        super(context, true);
        this.targetId = refId;
        this.thumbUp = thumbUp;
        this.songId = targetId;
        this.thumbRef = thumbRef;
        this.userId = userId;
        praiseApi = ServiceLocator.getService(ThumbUpService.class);
    }

    @Override
    protected LoaderResult<Result2<CacheEntry>> loadInBackgroundSafety() throws CoreException {
        Result2<CacheEntry> result = new Result2<>();
        // A null songId, which comes from the constructor's targetId argument, skips the request
        // and returns the Result2 from the no-argument constructor.
        if (songId != null) {
            ThumbUpVo thumbUpVo = null;
            if (thumbUp) {
                thumbUpVo = praiseApi.thumbUp(targetId, songId);
            } else {
                thumbUpVo = praiseApi.cancelThumbUp(targetId, songId);
            }
            CacheEntry data = null;
            if (thumbUpVo != null) {
                // The entry holds true, the service's getUp() count and the song id; a null answer
                // gives false and 0 instead and sends no notification.
                data = new CacheEntry(true, thumbUpVo.getUp(), songId);
                // Passes type RECOMMEND and the requested direction, true for a like and false for
                // an unlike. Its clients are screens and loaders, so they are told on the main
                // thread, as MainThreadPoster tells the login clients.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        CoreManager.invokeClients(ThumbClient.class, "onThumbChanged", ThumbType.RECOMMEND,
                                thumbUp);
                    }
                });
            } else {
                data = new CacheEntry(false, 0, songId);
            }
            result = Result2.ofValue(data);
        }

        return new LoaderResult<>(result);
    }
}
