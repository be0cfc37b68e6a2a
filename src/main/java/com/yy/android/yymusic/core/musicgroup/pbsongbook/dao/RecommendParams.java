/*
 * Builds the request parameters for publishing or editing a recommendation. The three-argument
 * constructor sets appId, content and targetId for a new recommendation, and the four-argument
 * constructor sets appId, id and content for an edit. Without the byte, both constructors would
 * take three Strings and could not coexist.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.dao;

import com.yy.android.yymusic.core.base.params.BaseRequestParams;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;

/**
 * 
 * @category 提交推荐请求参数
 * 
 */
public class RecommendParams extends BaseRequestParams {

    private String appId;
    private String content;
    private String targetId;
    /**
     * Only the editing constructor sets id, and only the publishing constructor sets targetId.
     */
    private String id;

    public RecommendParams() {
    }

    public RecommendParams(String appId, String content, String targetId) {
        this.appId = appId;
        this.content = content;
        this.targetId = targetId;
    }

    // 编辑推荐用，byte 参数仅用于区分重载
    public RecommendParams(String appId, String id, String content, byte marker) {
        this.appId = appId;
        this.id = id;
        this.content = content;
        targetId = null;
    }

    @Override
    public RequestParams buildParams(RequestParams params) {
        // When the DAO passes in a params object that already holds the token, the entries are
        // added to that object and it is returned.
        params = (params == null) ? new SimpleRequestParams() : params;
        // The key is lowercase appid, the same as in the other params classes here.
        putIfPresent("appid", appId, params);
        putIfPresent("id", id, params);
        putIfPresent("content", content, params);
        putIfPresent("targetId", targetId, params);
        return params;
    }

}
