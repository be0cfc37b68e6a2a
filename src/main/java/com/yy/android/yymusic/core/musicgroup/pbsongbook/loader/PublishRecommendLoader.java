/*
 * Adds a new recommendation remark or edits an existing one and, on success, notifies
 * recommendation and publish listeners. The public constructor chains to the private one and then
 * stores songId, which picks the request. A null songId means addRecommend with a group and user
 * key; a non-null songId means editRecommend for that id. The result wraps the server's RemarkVo,
 * and notifications are posted to the main looper.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yy.android.yymusic.api.result.musicgroup.RemarkVoResult;
import com.yy.android.yymusic.api.vo.base.RemarkVo;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.dao.PbSongBookDao;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.PublishRecommendClient;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.RecommendClient;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class PublishRecommendLoader extends UIResponseAsyncDataLoader<RemarkVo> {
    private PbSongBookDao recommendApi;
    private String groupId, userId, remark, songId;

    /**
     * Private, so every instance goes through the five-argument constructor, which sets songId
     * afterwards.
     */
    private PublishRecommendLoader(Context context, String groupId, String userId, String remark) {
        super(context, true);
        recommendApi = CoreManager.createService(PbSongBookDao.class);
        this.groupId = groupId;
        this.userId = userId;
        this.remark = remark;
    }

    public PublishRecommendLoader(Context context, String groupId, String userId, String remark,
            String songId) {
        this(context, groupId, userId, remark);
        this.songId = songId;
    }

    @Override
    public LoaderResult<Result2<RemarkVo>> loadInBackgroundSafety() throws CoreException {
        Result2<RemarkVo> result = new Result2<>();
        // Fields are copied into locals; the Runnable below reads groupId and userId, which
        // resolve to these effectively final locals.
        String groupId = this.groupId;
        String userId = this.userId;
        String songId = this.songId;
        String remark = this.remark;
        String key = null;
        if (groupId != null && userId != null) {
            // For example, groupId "g1" and userId "u2" give the key "g1_u2"; if either is null
            // the key stays null and addRecommend receives null.
            key = groupId + '_' + userId;
        }
        RemarkVoResult response = songId == null ? recommendApi.addRecommend("1000", remark, key)
                : recommendApi.editRecommend("1000", songId, remark);

        if (null != response && response.isSuccess()) {
            result = Result2.ofValue(response.getData());
            // Both listener groups receive the id from the response data, not songId. Their
            // clients are screens, so they are told on the main thread, as ThumbLoader tells its.
            final String id = response.getData().getId();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    CoreManager.invokeClients(RecommendClient.class, "onDataChanged", groupId, userId, id);
                    CoreManager.invokeClients(PublishRecommendClient.class, "onPublish", groupId, userId, id);
                }
            });
        } else {
            // Neither listener group is told of a failed publish or edit.
            result.setError(CoreError.serverError());
        }
        return new LoaderResult<>(result);
    }
}
