/*
 * Fetches the details of one recommendation remark for a user and keeps them current through a
 * RecommendObserver. The background load makes one getRemarkInfo call with the remark and user ids
 * and unpacks the RemarkInfo from the response. onCreateObserver builds the observer, and the
 * register overrides connect it to CoreManager while the loader is observing.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

import android.content.Context;

import com.yy.android.yymusic.api.result.musicgroup.RemarkInfoResult;
import com.yy.android.yymusic.api.vo.musicgroup.RemarkInfo;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.dao.PbSongBookDao;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.RecommendObserver;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class RecommendDetailsLoader extends UIResponseAsyncDataLoader<RemarkInfo> {

    private PbSongBookDao recommendApi;
    /**
     * Set in onCreateObserver; the register and unregister overrides receive observers through
     * their parameter, not through this field.
     */
    private RecommendObserver observer;
    private String remarkId, userId;

    public RecommendDetailsLoader(Context context, String remarkId, String userId) {
        super(context);
        this.remarkId = remarkId;
        this.userId = userId;

        recommendApi = CoreManager.createService(PbSongBookDao.class);
    }

    @Override
    protected LoaderResult<Result2<RemarkInfo>> loadInBackgroundSafety() throws CoreException {
        Result2<RemarkInfo> result = new Result2<RemarkInfo>();
        String remarkId = this.remarkId;
        String userId = this.userId;

        // The raw HttpResponse is used, so the typed payload is reached through its result field
        // below.
        HttpResponse response = recommendApi.getRemarkInfo(remarkId, userId);
        LoaderResult<Result2<RemarkInfo>> loaderResult = null;

        // A Result2 is built only for a non-null response, and a failed response carries a server
        // error.
        if (null != response) {
            if (response.isSuccessful()) {
                // Casts response.result to RemarkInfoResult; any other type throws
                // ClassCastException.
                result.setValue(((RemarkInfoResult) response.result).getData());
            } else {
                result.setError(CoreError.serverError());
            }
            loaderResult = new LoaderResult<>(result);
        } else {
            loaderResult = new LoaderResult<>(null);
        }

        return loaderResult;
    }

    @Override
    protected void onCreateObserver() {
        super.onCreateObserver();
        // The observer gets this loader, two null arguments and the user id.
        observer = new RecommendObserver(this, null, null, userId);
        addObserver(observer);
    }

    @Override
    protected void registerObserver(LoaderObserver observer) {
        super.registerObserver(observer);
        // Each observer is cast to CoreClient before it is registered, so an observer of any other
        // type throws ClassCastException.
        CoreManager.register((CoreClient) observer);
    }

    @Override
    protected void unregisterObserver(LoaderObserver observer) {
        super.unregisterObserver(observer);
        CoreManager.unregister((CoreClient) observer);
    }
}
