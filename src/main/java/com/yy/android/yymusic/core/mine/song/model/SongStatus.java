/*
 * Pairs one song with its on-disk file state and favored flag in a mutable Serializable holder,
 * and the type parameter lets callers keep a specific SongInfo subtype. The constructor sets all
 * three fields, and each setter replaces one of them on its own.
 */
package com.yy.android.yymusic.core.mine.song.model;

import com.yy.android.yymusic.core.play.song.SongInfo;

import java.io.Serializable;

/**
 * 用于标识歌曲的文件情况、是否红心等状态
 */
public class SongStatus<T extends SongInfo> implements Serializable {
    // 歌曲
    private T song;
    /**
     * Holds one of the FileDiskType values below. No value is checked, so it can be null.
     */
    private FileDiskType diskType;

    // 是否红心歌曲
    private boolean isFavored;

    public SongStatus(T song, FileDiskType diskType, boolean isFavored) {
        this.diskType = diskType;
        this.isFavored = isFavored;
        this.song = song;
    }

    public T getSong() {
        return song;
    }

    public void setSong(T song) {
        this.song = song;
    }

    public FileDiskType getDiskType() {
        return diskType;
    }

    public boolean isFavored() {
        return isFavored;
    }

    public void setDiskType(FileDiskType diskType) {
        this.diskType = diskType;
    }

    public void setFavored(boolean isFavored) {
        this.isFavored = isFavored;
    }

    /**
     * 歌曲的文件存在类型
     */
    public enum FileDiskType {
        /**
         * 在指定存储内没有文件
         */
        NO_EXIST,
        /**
         * 已下载
         */
        DOWNLOADED,
        /**
         * 第三方
         */
        THIRD
    }

}
