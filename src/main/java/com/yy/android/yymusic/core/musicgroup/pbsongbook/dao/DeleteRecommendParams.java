/*
 * Builds the request parameters for deleting a recommendation from an appId and the recommendation
 * id.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.dao;

import com.yy.android.yymusic.core.base.params.BaseRequestParams;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;

/**
 * 
 * @category 删除推荐请求参数
 * 
 */
public class DeleteRecommendParams extends BaseRequestParams {

    private String id;
    private String appId;
    /**
     * Neither constructor assigns token and there is no setter, so it stays null.
     * PbSongBookDaoImpl.deleteRecommend puts the token into the params object it passes to
     * buildParams instead.
     */
    private String token;

    public DeleteRecommendParams() {
    }

    public DeleteRecommendParams(String appId, String id) {
        this.appId = appId;
        this.id = id;
    }

    @Override
    public RequestParams buildParams(RequestParams params) {
        params = (params == null) ? new SimpleRequestParams() : params;
        putIfPresent("id", id, params);
        // The request key is lowercase appid, which does not match the field name.
        putIfPresent("appid", appId, params);
        putIfPresent("token", token, params);
        return params;
    }
}
