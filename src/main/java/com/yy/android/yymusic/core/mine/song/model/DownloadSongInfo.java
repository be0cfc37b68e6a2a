/*
 * Defines the persisted record of a song being downloaded, stored in the DOWNLOAD_MUSIC table
 * through ORMLite annotations. It adds a status code, a failure count and a progress value to the
 * song fields in SongBaseInfo. Constructors build it by copying from a SongBaseInfo, from a played
 * SongInfo, or from explicit values. The copying constructors always start in the waiting state,
 * and playback resolves to the local file.
 */
package com.yy.android.yymusic.core.mine.song.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yy.android.yymusic.core.play.song.SongInfo;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 下载歌曲的 Info
 */
@DatabaseTable(tableName = "DOWNLOAD_MUSIC")
public class DownloadSongInfo extends SongBaseInfo implements Serializable {

    /**
     * Status codes held in downloadStatus; zero means complete, so a default int field reads as
     * complete until a status is assigned.
     */
    public static final int DOWNLOAD_STATUS_COMPLETE = 0;
    public static final int DOWNLOAD_STATUS_DOWNLOADING = 1;
    public static final int DOWNLOAD_STATUS_WAITING = 2;
    public static final int DOWNLOAD_STATUS_PAUSE = 3;
    public static final int DOWNLOAD_STATUS_FAIL = 4;

    /**
     * The column name is kept as a constant so the annotation and code naming the column share one
     * string.
     */
    public static final String DOWNLOAD_STATUS = "downloadStatus";
    @DatabaseField(columnName = DOWNLOAD_STATUS)
    private int downloadStatus;

    public static final String DOWNLOAD_FAIL_COUNT = "downloadFailCount";
    /**
     * No constructor sets this, so every new record starts with a failure count of 0.
     */
    @DatabaseField(columnName = DOWNLOAD_FAIL_COUNT)
    private int downloadFailCount;

    public static final String PROGRESS = "progress";
    @DatabaseField(columnName = PROGRESS)
    private float progress;

    /**
     * No-argument constructor for ORMLite, which builds rows with it when reading; all three added
     * fields start at 0, so status reads as complete.
     */
    public DownloadSongInfo() {
        super();
    }

    /**
     * Copies every song field including file size and lyric URL, then sets the status to waiting
     * whatever the flag argument is, and stores f as the initial progress.
     */
    public DownloadSongInfo(SongBaseInfo songBaseInfo, int flag, float f) {
        setSongId(songBaseInfo.getSongId());
        setSongName(songBaseInfo.getSongName());
        setAlbumName(songBaseInfo.getAlbumName());
        setAlbumId(songBaseInfo.getAlbumId());
        setArtistName(songBaseInfo.getArtistNames());
        setArtistId(songBaseInfo.getArtistIds());
        setRemoteUri(songBaseInfo.getRemoteUri());
        setLocalUri(songBaseInfo.getLocalUri());
        setYear(songBaseInfo.getYear());
        setQuality(songBaseInfo.getQuality());
        setDuration(songBaseInfo.getDuration());
        setFileSize(songBaseInfo.getFileSize());
        setSongAlbumCover(songBaseInfo.getSongAlbumCover());
        setLyricUrl(songBaseInfo.getLyricUrl());
        this.downloadStatus = DOWNLOAD_STATUS_WAITING;
        this.progress = f;
    }

    /**
     * Takes the song id from getPlaySongId and the artist lists from getArtists and getArtistsId;
     * file size and lyric URL are not copied, and the status starts as waiting.
     */
    public DownloadSongInfo(SongInfo songInfo, int flag, float f) {
        setSongId(songInfo.getPlaySongId());
        setSongName(songInfo.getName());
        setAlbumName(songInfo.getAlbumName());
        setAlbumId(songInfo.getAlbumId());
        setArtistName(songInfo.getArtists());
        setArtistId(songInfo.getArtistsId());
        setRemoteUri(songInfo.getRemoteUri());
        setLocalUri(songInfo.getLocalUri());
        setYear(songInfo.getYear());
        setQuality(songInfo.getQuality());
        setDuration(songInfo.getDuration());
        setSongAlbumCover(songInfo.getAlbumCover());
        this.downloadStatus = DOWNLOAD_STATUS_WAITING;
        this.progress = f;
    }

    /**
     * Takes the status and progress from the caller, so a restored record can keep any of the five
     * status codes.
     */
    public DownloadSongInfo(String songId, String songName, String albumId,
                            String albumName, List<String> artists, List<String> artistsNames,
                            String lyricUrl, String remoteUri, String localUri, String quality,
                            String year, long duration, long fileSize, int downloadStatus, float progress,
                            String songAlbumCover) {
        super(songId, songName, albumId, albumName, artists, artistsNames, lyricUrl,
                remoteUri, localUri, quality, year, duration, fileSize, songAlbumCover);
        this.downloadStatus = downloadStatus;
        this.progress = progress;
    }

    /**
     * Same as the longer constructor but with no progress argument, so progress stays at 0.
     */
    public DownloadSongInfo(String songId, String songName, String albumId, String albumName, List<String> artists,
                            List<String> artistNames, String lyricUrl, String remoteUri, String localUri,
                            String quality, String year, long duration, long fileSize,
                            int downloadStatus, String songAlbumCover) {
        super(songId, songName, albumId, albumName, artists, artistNames, lyricUrl,
                remoteUri, localUri, quality, year, duration, fileSize, songAlbumCover);
        this.downloadStatus = downloadStatus;
    }

    public int getDownloadFailCount() {
        return downloadFailCount;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * Returns the raw status code, not a flag; callers compare it with DOWNLOAD_STATUS_COMPLETE
     * (0) to test completion.
     */
    public int isDownloadComplete() {
        return downloadStatus;
    }

    @Override
    public String getMediaUrl() {
        return getLocalUri();
    }


    public float getProgress() {
        return progress;
    }

    /**
     * Writes the same field as setDownloadStatus, so either setter can store any status code.
     */
    public void setDownloadComplete(int downloadComplete) {
        this.downloadStatus = downloadComplete;
    }

    public void setDownloadFailCount(int downloadFailCount) {
        this.downloadFailCount = downloadFailCount;
    }

    public void setDownloadStatus(int flag) {
        this.downloadStatus = flag;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

}
