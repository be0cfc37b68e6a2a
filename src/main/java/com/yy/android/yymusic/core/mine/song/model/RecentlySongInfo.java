/*
 * Defines the persisted record of a recently played song, stored in the RECENTLY_SONG table
 * through ORMLite. It adds the song's source and the time it was last updated to SongBaseInfo. The
 * constructor taking a played SongInfo copies the song fields and stamps the current time.
 */
package com.yy.android.yymusic.core.mine.song.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * 最近播放歌曲
 */
@DatabaseTable(tableName = "RECENTLY_SONG")
public class RecentlySongInfo extends SongBaseInfo implements
        Serializable {

    public static final String SOURCE = "source";
    public static final String LAST_UPDATE_TIME = "last_update_time";
    /**
     * Stored through ORMLite's enum handling; the SongInfo constructor never sets it, so it stays
     * null until setSource is called.
     */
    @DatabaseField(columnName = SOURCE)
    private SongSource source;
    @DatabaseField(columnName = LAST_UPDATE_TIME)
    private Date lastUpdateTime; // 最后更新时间

    public RecentlySongInfo() {
        super();
    }

    public RecentlySongInfo(SongInfo songInfo) {
        // The song id comes from getPlaySongId, the same id source that DownloadSongInfo uses.
        setSongId(songInfo.getPlaySongId());
        setSongName(songInfo.getName());

        setAlbumId(songInfo.getAlbumId());
        setAlbumName(songInfo.getAlbumName());

        setRemoteUri(songInfo.getRemoteUri());
        setLocalUri(songInfo.getLocalUri());

        setQuality(songInfo.getQuality());
        setDuration(songInfo.getDuration());

        setLyricUrl(songInfo.getLyricUri());
        setSongAlbumCover(songInfo.getAlbumCover());
        // Artist lists are copied only when non-empty, so a null or empty list leaves whatever the
        // base class holds by default.
        if (!CollectionUtils.isEmpty(songInfo.getArtistsId())) {
            setArtistId(songInfo.getArtistsId());
        }
        if (!CollectionUtils.isEmpty(songInfo.getArtists())) {
            setArtistName(songInfo.getArtists());
        }

        // Stamped with the moment of construction; code that re-records an existing song must call
        // setLastUpdateTime to refresh it.
        lastUpdateTime = new Date();

    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public SongSource getSource() {
        return source;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setSource(SongSource source) {
        this.source = source;
    }

    public enum SongSource {

        SONG_SOURCE_YY_MUSIC, // 本应用音乐

        SONG_SOURCE_THIRD_MUSIC, // 第三方音乐

        SONG_SOURCE_LOCAL_MUSIC; // 本地音乐

    }

}
