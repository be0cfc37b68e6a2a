/*
 * Builds the parameters for updating a song book: the creation keys from SongBookParams, then the
 * book id under "id", read from the SongBookInfo.
 */
package com.yy.android.yymusic.core.base.params;

import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.http.RequestParams;

/**
 * 修改歌单的请求参数：在创建参数之外带上歌单id
 */
public class SongBookUpdateParams extends SongBookParams {

    public SongBookUpdateParams(SongBookInfo songBookInfo, String remark, String sectionName) {
        super(songBookInfo, remark, sectionName);
    }

    public String getSongBookId() {
        return songBookInfo == null ? null : songBookInfo.getSongBookId();
    }

    @Override
    public RequestParams buildParams(RequestParams params) {
        // The parent runs first, so the same params object gets every creation key before id. A
        // null info writes no id.
        params = super.buildParams(params);
        putIfPresent("id", getSongBookId(), params);
        return params;
    }
}
