/*
 * Pairs a success flag with a song book list, both set once in the constructor. Only the list can
 * be read back, and it may be null.
 */
package com.yy.android.yymusic.core.mine.songbook.state;

import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;

import java.util.List;

/**
 * 歌曲库中歌单列表状态
 */
public final class SongBookListState {
    
    /** 歌曲库中所有的歌单 */
    private List<SongBookInfo> songBooks;

    /** 请求是否成功 */
    private boolean flag;
    
    public SongBookListState(boolean flag, List<SongBookInfo> songBooks) {
        super();
        this.flag = flag;
        this.songBooks = songBooks;
    }

    public final List<SongBookInfo> getSongBooks() {
        return songBooks;
    }
}
