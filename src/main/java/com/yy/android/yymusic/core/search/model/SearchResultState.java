/*
 * Holder with getters only, pairing one page of song statuses with the more-pages flag from the
 * search response; the list is stored and returned as given.
 */
package com.yy.android.yymusic.core.search.model;

import com.yy.android.yymusic.core.mine.song.model.SongStatus;

import java.util.List;

/**
 * 搜索结果状态，保存歌曲和hasMore属性
 */

public final class SearchResultState {
    private boolean hasMore;

    private List<SongStatus> songs;

    public SearchResultState(boolean hasMore, List<SongStatus> songs) {
        this.hasMore = hasMore;
        this.songs = songs;
    }

    public final boolean getHasMore() {
        return hasMore;
    }

    public final List<SongStatus> getSongs() {
        return songs;
    }
}
