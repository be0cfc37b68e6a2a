/*
 * An immutable result value. The constructor sets the success flag, the like count, the song book
 * id and the song id, and the getters only read them. The two ids together name the song within
 * its book that the count belongs to.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

/**
 * 对公开乐单中歌曲点赞/取消的结果：是否成功、当前赞数、乐单id与歌曲id
 */
public class CompositeKey {

    private final boolean ok;

    private final long up;

    private final String songBookId;

    private final String songId;

    public CompositeKey(boolean ok, long up, String songBookId, String songId) {
        this.ok = ok;
        this.up = up;
        this.songBookId = songBookId;
        this.songId = songId;
    }

    public boolean isOk() {
        return ok;
    }

    public long getUp() {
        return up;
    }

    public String getSongBookId() {
        return songBookId;
    }

    public String getSongId() {
        return songId;
    }
}
