/*
 * Builds the request parameters for creating a song book. The name, description, cover and tag ids
 * of the SongBookInfo, then remark, section and token, are written as key/value pairs, each only
 * when present. Subclasses extend buildParams to add keys after these.
 */
package com.yy.android.yymusic.core.base.params;

import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;

/**
 * 创建歌单（筹单/乐单）的请求参数
 */
public class SongBookParams extends BaseRequestParams {

    protected final SongBookInfo songBookInfo;

    private final String remark;

    private final String sectionName;

    /**
     * The constructor does not set this. It stays null, and so is left out of the params, until
     * setToken is called.
     */
    private String token;

    public SongBookParams(SongBookInfo songBookInfo, String remark, String sectionName) {
        this.songBookInfo = songBookInfo;
        this.remark = remark;
        this.sectionName = sectionName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public RequestParams buildParams(RequestParams params) {
        // A caller can pass an existing params object to add to it. Null starts a fresh
        // SimpleRequestParams.
        params = (params == null) ? new SimpleRequestParams() : params;
        // With no info, only remark, section and token can be written.
        if (songBookInfo != null) {
            putIfPresent("name", songBookInfo.getSongBookName(), params);
            putIfPresent("desc", songBookInfo.getDescription(), params);
            putIfPresent("cover", songBookInfo.getCover(), params);
            // The tag ids go as one comma-joined string. For example, {3, null, 7} gives "3,7",
            // because null ids are skipped.
            putIfPresent("tagIds", joinTagIds(songBookInfo.getTagIds()), params);
        }
        putIfPresent("remark", remark, params);
        putIfPresent("section", sectionName, params);
        putIfPresent("token", token, params);
        return params;
    }

    /**
     * {1, 2} becomes "1,2"; null or empty gives null.
     */
    private static String joinTagIds(Long[] tagIds) {
        if (tagIds == null || tagIds.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Long tagId : tagIds) {
            // An array that holds only nulls yields an empty string, which putIfPresent then drops
            // just as it drops null.
            if (tagId == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(tagId);
        }
        return sb.toString();
    }
}
