/*
 * Holds a song book id, an already-joined string of song ids and a token, each set through a
 * setter. buildParams writes each one that is present under the keys id, songIds and token.
 */
package com.yy.android.yymusic.core.base.params;

import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;

/**
 * 歌单id加歌曲id（逗号分隔）的请求参数
 */
public class SongIdsParams extends BaseRequestParams {

    private String id;

    private String songIds;

    private String token;

    public SongIdsParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSongIds(String songIds) {
        this.songIds = songIds;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public RequestParams buildParams(RequestParams params) {
        // A null argument starts a fresh SimpleRequestParams. Fields that were never set stay null
        // and are left out.
        params = (params == null) ? new SimpleRequestParams() : params;
        putIfPresent("id", id, params);
        putIfPresent("songIds", songIds, params);
        putIfPresent("token", token, params);
        return params;
    }
}
