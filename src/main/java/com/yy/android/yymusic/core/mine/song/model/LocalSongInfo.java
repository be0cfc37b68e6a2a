/*
 * Defines the persisted record for a song found on the device, stored in the LOCAL_SONGS table
 * through ORMLite. It adds a local id to SongBaseInfo, and playback resolves to the local URI.
 */
package com.yy.android.yymusic.core.mine.song.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 本地歌曲表结构
 *
 */
@DatabaseTable(tableName = "LOCAL_SONGS")
public class LocalSongInfo extends SongBaseInfo implements Serializable {

    public static final String LOCAL_ID = "localId";

    @DatabaseField(columnName = LOCAL_ID)
    private long localId;

    public LocalSongInfo() {
        super();
    }

    /**
     * Copies all base fields and sets localId to -1, while the no-argument constructor leaves it
     * at 0, so the two paths start with different ids.
     */
    public LocalSongInfo(final SongBaseInfo songBaseInfo) {
        super(songBaseInfo.getSongId(), songBaseInfo.getSongName(), songBaseInfo.getAlbumId(),
                songBaseInfo.getAlbumName(), songBaseInfo.getArtistIds(), songBaseInfo.getArtistNames(),
                songBaseInfo.getLyricUrl(), songBaseInfo.getRemoteUri(), songBaseInfo.getLocalUri(),
                songBaseInfo.getQuality(), songBaseInfo.getYear(), songBaseInfo.getDuration(),
                songBaseInfo.getFileSize(), songBaseInfo.getSongAlbumCover());
        localId = -1;
    }

    public long getLocalId() {
        return localId;
    }

    @Override
    public String getMediaUrl() {
        return getLocalUri();
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }
}
