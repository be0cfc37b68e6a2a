/*
 * Handles a successful download response. The finished song leaves the head of the service's
 * downloading queue, is recorded as downloaded, and the next queued download is started. The
 * shared service fields hold the queue and the consecutive network-error count that
 * DownloadErrorListener uses.
 */
package com.yy.ent.whistle.mobile.service.download;

import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.utils.SongIndexFiles;
import com.yy.android.yymusic.http.ResponseCallback;

final class DownloadCompleteListener implements ResponseCallback {
    final DownloadMusicService service;

    DownloadCompleteListener(DownloadMusicService service) {
        this.service = service;
    }

    @Override
    public final void onResponse(Object response) {
        // poll removes the head, which is the song whose request just finished; if the queue was
        // emptied meanwhile, nothing is recorded.
        final DownloadSongInfo runningTask = this.service.downloadingQueue.poll();

        if (runningTask != null) {
            this.service.downloadCompleteNotify();
            this.service.sendDownloadStateChangeBroadCast();

            runningTask.setDownloadStatus(0);
            this.service.mineSongDB.addDownloadSong(runningTask);
            this.service.downloadedList.add(runningTask);
            SongIndexFiles.saveSongInfo(runningTask);
            this.service.downloadBlank = true;
            this.service.startDownloadAction();
        }

        // Runs even when the queue was empty, so any success response restarts the retry count.
        this.service.taskErrCount = 0;
    }
}
