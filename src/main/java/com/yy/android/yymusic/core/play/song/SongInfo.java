/*
 * Getter-only contract for a playable song: its ids, name, artists, album data, year, duration and
 * quality, its media, local, remote and lyric locations, and flags for whether a file exists and
 * whether it is third-party.
 */
package com.yy.android.yymusic.core.play.song;

import java.util.List;

public interface SongInfo {
    // song id
    public String getPlaySongId();

    // song name
    public String getName();

    // 歌手名
    public List<String> getArtists();

    // 歌手id
    public List<String> getArtistsId();

    // 专辑id
    public String getAlbumId();

    // 专辑名
    public String getAlbumName();

    // 专辑封面
    public String getAlbumCover();

    public String getMediaUrl();

    // 年份
    public String getYear();

    // 歌曲时长
    public long getDuration();

    public String getQuality();

    public String getLocalUri();

    public String getRemoteUri();

    public String getLyricUri();

    boolean existsFile();

    boolean isThirdParty();
}
