/*
 * Extends a song-book song row with data shown for public song books: a favor count, a list of
 * recommendation entries and a thumb state. The thumb state starts as STATE_NOT_READY until a
 * setter replaces it. The boolean setter maps true to STATE_FAVORED and false to
 * STATE_NOT_FAVORED.
 */
package com.yy.android.yymusic.core.mine.songbook.model;

import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.api.vo.musicgroup.ThumbState;
import com.yy.android.yymusic.core.songbook.api.result.RecommendVo;

import java.util.List;

public class PublicSbkSongInfo extends SongBookSongsInfo {

    private long favorCount;
    private List<RecommendVo> recommendVos;
    private ThumbState thumbState = ThumbState.STATE_NOT_READY;

    public PublicSbkSongInfo() {

    }

    public PublicSbkSongInfo(SongVo song, String songBookId) {
        super(song, songBookId);
    }

    /**
     * Same as the two-argument constructor, but the given recommendation list is kept as the field
     * value itself.
     */
    public PublicSbkSongInfo(SongVo song, String songBookId,
            List<RecommendVo> recommendVos) {
        super(song, songBookId);
        this.recommendVos = recommendVos;
    }

    public long getFavorCount() {
        return favorCount;
    }

    public List<RecommendVo> getRecommendVos() {
        return recommendVos;
    }

    public ThumbState getThumbState() {
        return thumbState;
    }

    public void setFavorCount(long favorCount) {
        this.favorCount = favorCount;
    }

    public void setRecommendVos(List<RecommendVo> recommendVos) {
        this.recommendVos = recommendVos;
    }

    public void setThumbState(ThumbState state) {
        this.thumbState = state;
    }

    public void setThumbState(boolean favored) {
        if (favored) {
            this.thumbState = ThumbState.STATE_FAVORED;
        } else {
            this.thumbState = ThumbState.STATE_NOT_FAVORED;
        }
    }

}
