/*
 * Builds the parameters for fetching a recommendation's details from an appId and an id.
 * PbSongBookDaoImpl.getRemarkInfo passes its targetId as this id, so the value is sent under the
 * key id.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.dao;

import com.yy.android.yymusic.core.base.params.BaseRequestParams;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;

/**
 * 
 * @category 获取推荐详细数据请求参数
 * 
 */
public class RemarkInfoParams extends BaseRequestParams {

    private String appId;
    private String id;

    public RemarkInfoParams() {
    }

    public RemarkInfoParams(String appId, String id) {
        this.appId = appId;
        this.id = id;
    }

    @Override
    public RequestParams buildParams(RequestParams params) {
        // getRemarkInfo calls buildParams(null), so a new SimpleRequestParams is always created
        // for that call.
        params = (params == null) ? new SimpleRequestParams() : params;
        putIfPresent("id", id, params);
        putIfPresent("appid", appId, params);
        return params;
    }
}
