package com.yy.android.yymusic.core.album.songstatus;

import com.yy.android.yymusic.api.vo.base.AlbumVo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;

import java.util.List;

public final class AlbumWithSongStatus {

    private AlbumVo album;
    private List<SongStatus> songStatuses;

    public AlbumWithSongStatus() {
    }

    public AlbumWithSongStatus(AlbumVo album, List<SongStatus> songStatuses) {
        this.album = album;
        this.songStatuses = songStatuses;
    }

    public AlbumVo getAlbum() {
        return album;
    }

    public List<SongStatus> getSongStatuses() {
        return songStatuses;
    }

}
