/*
 * Builds the single id parameter used to load one public song book.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.dao;

import com.yy.android.yymusic.core.base.params.BaseRequestParams;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;

/**
 * 
 * @category 公开歌单详细数据请求参数
 * 
 */
public class SongBookParams extends BaseRequestParams {

    private String id;

    public SongBookParams() {
    }

    public SongBookParams(String id) {
        this.id = id;
    }

    @Override
    public RequestParams buildParams(RequestParams params) {
        // PbSongBookDaoImpl.getSongBook passes null, so a new SimpleRequestParams is made. A
        // non-null argument would be filled in place and returned.
        params = (params == null) ? new SimpleRequestParams() : params;
        putIfPresent("id", id, params);
        return params;
    }
}
