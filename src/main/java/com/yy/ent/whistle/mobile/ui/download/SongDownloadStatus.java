/*
 * Pairs a song with one of three download states. The fields have no setters but are
 * package-private, so code in this package can assign them directly.
 */
package com.yy.ent.whistle.mobile.ui.download;

import com.yy.android.yymusic.api.vo.base.SongVo;

public final class SongDownloadStatus {

    public static enum DownloadStatus {
        DOWNLOAD_STATUS_NOTHING, DOWNLOAD_STATUS_DOWNLOADING, DOWNLOAD_STATUS_COMPLETE
    }

    SongVo songVo;
    DownloadStatus downloadStatus;

    public SongDownloadStatus() {
    }

    public SongDownloadStatus(SongVo songVo, DownloadStatus downloadStatus) {
        this.songVo = songVo;
        this.downloadStatus = downloadStatus;
    }

    public final SongVo getSongVo() {
        return songVo;
    }

    public final DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }
}
