/*
 * Builds the request parameters for adding a song to a public song book, with the keys id, songId,
 * remark and token. PbSongBookDaoImpl.addSong fills all four values, including the login token.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.dao;

import com.yy.android.yymusic.core.base.params.BaseRequestParams;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;

/**
 * 
 * @category 公开歌单添加歌曲请求参数
 * 
 */
public class AddSongParams extends BaseRequestParams {

    private String id;
    private String songId;
    private String remark;
    private String token;

    /**
     * The no-argument constructor leaves all four fields null.
     */
    public AddSongParams() {
    }

    public AddSongParams(String id, String songId, String remark, String token) {
        this.id = id;
        this.songId = songId;
        this.remark = remark;
        this.token = token;
    }

    @Override
    public RequestParams buildParams(RequestParams params) {
        // A null argument gets a fresh SimpleRequestParams. Otherwise the entries are added into
        // the caller's object, and that same object is returned.
        params = (params == null) ? new SimpleRequestParams() : params;
        putIfPresent("id", id, params);
        putIfPresent("songId", songId, params);
        putIfPresent("remark", remark, params);
        putIfPresent("token", token, params);
        return params;
    }
}
