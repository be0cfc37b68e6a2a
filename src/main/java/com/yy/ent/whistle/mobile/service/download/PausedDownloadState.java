/*
 * Download state used while downloads are paused. Songs can still be added: each one is sorted by
 * where it already is (downloading, paused, failed, downloaded or new), moved or added to the
 * downloading queue, and then startDownloadAction is called. resume moves paused and failed songs
 * back to downloading and installs a RunningDownloadState; pause and stop only broadcast the state
 * change.
 */
package com.yy.ent.whistle.mobile.service.download;

import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

public final class PausedDownloadState extends DownloadState {
    final DownloadMusicService service;

    public PausedDownloadState(DownloadMusicService service) {
        super(service);
        this.service = service;
        this.active = false;
        // Set on entering this state; the listeners and RunningDownloadState set the same flag
        // before their startDownloadAction calls.
        this.service.downloadBlank = true;
    }

    private DownloadMusicService.DownloadResult enqueueSong(DownloadMusicService service, SongInfo song) {
        final DownloadMusicService.DownloadResult result;

        // The checks run in this order, so a song present in several collections is handled by the
        // first match. Only a song with no record anywhere is added fresh.
        if (service.existInDownloadingQueue(song)) {
            Logger2.debug(this, ":歌曲正在下载");
            result = DownloadMusicService.DownloadResult.DOWNLOADING;
        } else if (service.existInPauseList(song)) {
            this.service.fetchPauseListToDownloadingQueue(song);
            result = DownloadMusicService.DownloadResult.NORMAL;
            Logger2.debug(this, "qtx:唤醒暂停下载列表");
        } else if (service.existInFailedList(song)) {
            this.service.fetchFailedListToDownloadingQueue(song);
            result = DownloadMusicService.DownloadResult.NORMAL;
            Logger2.debug(this, "qtx:唤醒失败下载列表");
        } else if (service.existInDownloadList(song)) {
            Logger2.debug(this, "qtx:歌曲已下载");
            // A downloaded record whose file is gone is queued again rather than reported as
            // DOWNLOADED.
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

        // Called for every outcome, including DOWNLOADING and DOWNLOADED, unlike
        // RunningDownloadState's version.
        this.service.startDownloadAction();
        return result;
    }

    @Override
    public final DownloadMusicService.DownloadResult addSong(DownloadMusicService service, SongInfo song) {
        return enqueueSong(service, song);
    }

    @Override
    public final DownloadMusicService.DownloadResult addSongs(DownloadMusicService service, List<SongInfo> songs) {
        // Starts as DOWNLOADED, so a null or empty list reports DOWNLOADED. Results DOWNLOADED,
        // DOWNLOADING, NORMAL give DOWNLOADED, then DOWNLOADING, then NORMAL; DOWNLOADING followed
        // by DOWNLOADED stays DOWNLOADING.
        DownloadMusicService.DownloadResult finalResult = DownloadMusicService.DownloadResult.DOWNLOADED;

        if (songs != null) {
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
        this.service.sendDownloadStateChangeBroadCast();
    }

    @Override
    public final void removeSong(SongInfo song) {
        if (song == null || song.getPlaySongId() == null) {
            Logger2.warn(this, "download task data is null");
        } else {
            // No request is cancelled here, unlike the running state. The database record is
            // removed only when the song was found in a queue.
            final boolean removed = removeFromQueues(song);
            if (removed) {
                this.service.mineSongDB.removeLocalSong(song.getPlaySongId(), false);
                this.service.sendDownloadStateChangeBroadCast();
            }
        }
    }

    @Override
    public final void start(DownloadMusicService service) {
        this.service.startDownloadAction();
    }

    @Override
    public final void resume() {
        // Paused songs are moved first, then failed ones.
        this.service.addPauseListToDownloading();
        this.service.addFailedListToDownloading();

        // Reads the service's current state, which may already have been replaced. When it is not
        // active, a new running state is installed and announced before downloading starts.
        if (!this.service.state.active) {
            this.service.state = new RunningDownloadState(service);
            this.service.sendDownloadStateChangeBroadCast();
        }

        this.service.startDownloadAction();
    }

    @Override
    public final void clear() {
        // Clears the in-memory queues first, then the stored download records.
        this.service.clearTaskQueue();

        this.service.mineSongDB.clearDownloadSongs();
    }

    @Override
    public final void stop() {
        this.service.sendDownloadStateChangeBroadCast();
    }
}
