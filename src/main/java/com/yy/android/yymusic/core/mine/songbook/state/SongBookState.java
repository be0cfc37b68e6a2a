/*
 * Holds a song count and a success flag. The no-argument constructor marks the state as default
 * with a null count; the two-argument one sets both and leaves defaultState false.
 */
package com.yy.android.yymusic.core.mine.songbook.state;

public final class SongBookState {

    /**
     * 歌曲库中歌曲数量
     */
    private Integer count;

    /**
     * 请求是否成功
     */
    private boolean flag;

    /**
     * 是否由无参构造创建
     */
    private boolean defaultState;

    public SongBookState() {
        defaultState = true;
    }

    public SongBookState(boolean flag, Integer count) {
        super();
        this.flag = flag;
        this.count = count;
    }

    public final Integer getCount() {
        return count;
    }

}
