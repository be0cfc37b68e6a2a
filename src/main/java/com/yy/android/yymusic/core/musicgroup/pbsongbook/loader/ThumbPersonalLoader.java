/*
 * Queries the like state of a set of songs through ThumbUpService, and refreshes through a
 * ThumbRecommendObserver registered with CoreManager. The song ids come from the four-argument
 * constructor or from setSongIds, which a subclass can call from its constructor. The background
 * load makes one getUserThumbUp call and returns its answer as the value.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

import android.content.Context;

import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.ThumbRecommendObserver;
import com.yy.android.yymusic.core.praise.ThumbUpService;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 点赞is_up查询
 * 
 */
public class ThumbPersonalLoader extends UIResponseAsyncDataLoader<UserThumbUpVo> {
    private ThumbUpService praiseApi;
    private String[] songIds;
    private String userId;
    private String targetId;

    /**
     * 
     * @param context
     * @param refId
     *            点赞者id
     * @param userId
     *            被点赞者id
     */
    public ThumbPersonalLoader(Context context, String refId, String userId) {
        // refId is stored as userId and userId as targetId, and the load passes them in that order
        // on either side of the song ids.
        super(context);
        this.userId = refId;
        this.targetId = userId;
        praiseApi = ServiceLocator.getService(ThumbUpService.class);
    }

    public ThumbPersonalLoader(Context context, String refId, String userId, String[] songIds) {
        this(context, refId, userId);
        this.songIds = songIds;
    }

    /**
     * Final, so a subclass constructor can call it without running an override on a partly built
     * object.
     */
    public final void setSongIds(String[] songIds) {
        this.songIds = songIds;
    }

    @Override
    protected LoaderResult<Result2<UserThumbUpVo>> loadInBackgroundSafety() throws CoreException {
        Result2<UserThumbUpVo> result = new Result2<>();
        // With null song ids no request is made, and the Result2 from the no-argument constructor
        // is returned.
        if (songIds != null) {
            result = Result2.ofValue(praiseApi.getUserThumbUp(userId, songIds, targetId));
        }

        return new LoaderResult<>(result);
    }

    @Override
    protected void onCreateObserver() {
        // The super method is not called here, and registerObserver and unregisterObserver below
        // also skip super, so observers are connected only through CoreManager.
        addObserver(new ThumbRecommendObserver(this));
    }

    @Override
    protected void registerObserver(LoaderObserver observer) {
        CoreManager.register((CoreClient) observer);
    }

    @Override
    protected void unregisterObserver(LoaderObserver observer) {
        CoreManager.unregister((CoreClient) observer);
    }
}
