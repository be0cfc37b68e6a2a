/*
 * Builds the parameters for checking whether a recommendation already exists, using appId and
 * targetId under the keys appid and targetId. PbSongBookDaoImpl passes in a params object that
 * already holds the token, and buildParams adds to that object and returns it.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.dao;

import com.yy.android.yymusic.core.base.params.BaseRequestParams;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;

/**
 * 
 * @category 是否已经有过推荐请求参数
 * 
 */
public class RemarkExistParams extends BaseRequestParams {

    private String appId;
    private String targetId;

    public RemarkExistParams() {
    }

    public RemarkExistParams(String appId, String targetId) {
        this.appId = appId;
        this.targetId = targetId;
    }

    @Override
    public RequestParams buildParams(RequestParams params) {
        params = (params == null) ? new SimpleRequestParams() : params;
        putIfPresent("appid", appId, params);
        putIfPresent("targetId", targetId, params);
        return params;
    }
}
