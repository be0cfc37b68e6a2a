/*
 * Download state used while downloads run. Adding songs sorts each one by where it already is and
 * moves or adds it to the downloading queue without starting anything; start calls the service's
 * startDownloadAction. Pause, clear, stop and removing the song being downloaded first cancel the
 * service's live request. Pausing moves the downloading queue to the paused list and hands over to
 * doAllPausedThings.
 */
package com.yy.ent.whistle.mobile.service.download;

import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

public final class RunningDownloadState extends DownloadState {
    final DownloadMusicService service;

    public RunningDownloadState(DownloadMusicService service) {
        super(service);
        this.service = service;
        // An active flag of true lets PausedDownloadState.resume and this class's clear tell that
        // a running state is installed.
        this.active = true;
    }

    private DownloadMusicService.DownloadResult enqueueSong(DownloadMusicService service, SongInfo song) {
        final DownloadMusicService.DownloadResult result;

        // Same order of checks as the paused state: downloading queue, paused list, failed list,
        // downloaded list, otherwise a new entry.
        if (service.existInDownloadingQueue(song)) {
            Logger2.debug(this, "qtx:歌曲正在下载");
            result = DownloadMusicService.DownloadResult.DOWNLOADING;
        } else if (service.existInPauseList(song)) {
            this.service.fetchPauseListToDownloadingQueue(song);
            result = DownloadMusicService.DownloadResult.NORMAL;
            Logger2.debug(this, "qtx:从暂停下载列表到下载列表");
        } else if (service.existInFailedList(song)) {
            this.service.fetchFailedListToDownloadingQueue(song);
            result = DownloadMusicService.DownloadResult.NORMAL;
            Logger2.debug(this, "qtx:唤醒失败下载列表");
        } else if (service.existInDownloadList(song)) {
            Logger2.debug(this, "qtx:歌曲已下载下载列表");
            // A downloaded song whose file was deleted is queued again and counted as NORMAL.
            if (song.existsFile()) {
                result = DownloadMusicService.DownloadResult.DOWNLOADED;
            } else {
                this.service.fetchDownloadedToDownloadingQueue(song);
                result = DownloadMusicService.DownloadResult.NORMAL;
                Logger2.debug(this, "qtx:重新下载删除文件的已下载记录");
            }
        } else {
            this.service.addSongToDownloadingQueue(song);
            result = DownloadMusicService.DownloadResult.NORMAL;
        }

        // No startDownloadAction is called here, unlike PausedDownloadState.
        return result;
    }

    @Override
    public final DownloadMusicService.DownloadResult addSong(DownloadMusicService service, SongInfo song) {
        return enqueueSong(service, song);
    }

    @Override
    public final DownloadMusicService.DownloadResult addSongs(DownloadMusicService service, List<SongInfo> songs) {
        // Same merge as the paused state, except that a null list returns NO_SONGS_DOWNLOAD; an
        // empty list still returns DOWNLOADED. Results NORMAL, DOWNLOADING give NORMAL, since
        // NORMAL is never replaced.
        DownloadMusicService.DownloadResult finalResult = DownloadMusicService.DownloadResult.DOWNLOADED;

        if (songs == null) {
            finalResult = DownloadMusicService.DownloadResult.NO_SONGS_DOWNLOAD;
        } else {
            for (SongInfo song : songs) {
                DownloadMusicService.DownloadResult result = enqueueSong(service, song);
                // Once any song was queued the overall result stays NORMAL
                if (finalResult != DownloadMusicService.DownloadResult.NORMAL) {
                    if (result == DownloadMusicService.DownloadResult.NORMAL) {
                        finalResult = DownloadMusicService.DownloadResult.NORMAL;
                    } else if (result == DownloadMusicService.DownloadResult.DOWNLOADING) {
                        finalResult = result;
                    }
                }
            }
        }

        return finalResult;
    }

    @Override
    public final void pause() {
        // Cancels only a request that exists and is not already cancelled; the marker is added to
        // the request after cancelling.
        if (this.service.request != null && !this.service.request.isCanceled()) {
            this.service.request.cancel();
            this.service.request.addMarker("cancel download task。");
        }

        // Moves the downloading queue to the paused list before the service runs its pause
        // handling with true.
        this.service.addDownloadingToPauseList();
        this.service.doAllPausedThings(true);
    }

    @Override
    public final void removeSong(SongInfo song) {
        // Peeked before the null checks. The head is the song the progress and completion
        // listeners treat as being downloaded.
        final DownloadSongInfo downloadingTask = this.service.downloadingQueue.peek();
        if (song == null || song.getPlaySongId() == null) {
            Logger2.warn(this, "download task data is null");
        } else {
            // When the song being removed is the one downloading, its request is cancelled and
            // startDownloadAction is called before the song is taken out of the queues below.
            if (downloadingTask != null && song.getPlaySongId().equals(downloadingTask.getSongId())) {
                if (this.service.request != null && !this.service.request.isCanceled()) {
                    this.service.request.cancel();
                    this.service.request.addMarker("cancel download task。");
                }

                this.service.downloadBlank = true;
                this.service.startDownloadAction();
            }

            // Runs for every song, downloading or not; the database removal and broadcast follow
            // only when a queue held the song.
            final boolean removed = removeFromQueues(song);
            if (removed) {
                this.service.mineSongDB.removeLocalSong(song.getPlaySongId(), false);
                this.service.sendDownloadStateChangeBroadCast();
            }
        }
    }

    @Override
    public final void start(DownloadMusicService service) {
        service.startDownloadAction();
    }

    @Override
    public final void resume() {
        // Already running, so the state is not switched and no download is started here.
        this.service.addPauseListToDownloading();
        this.service.addFailedListToDownloading();
    }

    @Override
    public final void clear() {
        if (this.service.request != null && !this.service.request.isCanceled()) {
            this.service.request.cancel();
            this.service.request.addMarker("cancel download task。");
        }

        this.service.clearTaskQueue();

        this.service.mineSongDB.clearDownloadSongs();

        // Checks the service's current state object, not this one; pause handling runs only while
        // that state is active.
        if (this.service.state.active) {
            this.service.doAllPausedThings(true);
        }
    }

    @Override
    public final void stop() {
        if (this.service.request != null && !this.service.request.isCanceled()) {
            this.service.request.cancel();
            this.service.request.addMarker("cancel download task。");
        }

        // Unlike pause, the downloading queue is not moved to the paused list first.
        this.service.doAllPausedThings(true);
    }
}
