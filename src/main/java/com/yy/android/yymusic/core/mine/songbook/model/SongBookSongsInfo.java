/*
 * Stores one song's place in a song book as a song_book_songs row, adding the song book id and a
 * play count to the fields inherited from SongBaseInfo.
 */
package com.yy.android.yymusic.core.mine.songbook.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;

@DatabaseTable(tableName = "song_book_songs")
public class SongBookSongsInfo extends SongBaseInfo {

    /**
     * Column names that BatchSaveCallable and QuerySongsTask use to find rows by song book and to
     * update the play count.
     */
    public static final String SONG_BOOK_ID = "song_book_id";
    public static final String PLAYED_COUNT = "play_count";

    @DatabaseField(columnName = SONG_BOOK_ID)
    private String songBookId;
    /**
     * This class has no setter for it: a loaded row gets its value from ORMLite, and the
     * constructors leave it at 0.
     */
    @DatabaseField(columnName = PLAYED_COUNT)
    private long playedCount;

    public SongBookSongsInfo() {

    }

    /**
     * Both constructors copy the song's fields through SongBaseInfo and attach the given song book
     * id.
     */
    public SongBookSongsInfo(SongInfo song, String songBookId) {
        super(song);
        this.songBookId = songBookId;
    }

    public SongBookSongsInfo(SongVo song, String songBookId) {
        super(song);
        this.songBookId = songBookId;
    }

    public long getPlayedCount() {
        return playedCount;
    }

    public String getSongBookId() {
        return songBookId;
    }

    public void setSongBookId(String songBookId) {
        this.songBookId = songBookId;
    }

}
