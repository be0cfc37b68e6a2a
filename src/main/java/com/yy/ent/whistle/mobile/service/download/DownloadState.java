/*
 * Base of the download service's states. Subclasses decide how adding, removing, pausing,
 * resuming, clearing and stopping behave, while this class keeps the owning service and the shared
 * removal logic over its queues. Each subclass constructor sets the public active flag: true for
 * running, false for paused.
 */
package com.yy.ent.whistle.mobile.service.download;

import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;

import java.util.Collection;
import java.util.List;

public abstract class DownloadState {
    final DownloadMusicService downloadService;

    /**
     * Read through the service's current state to decide whether a state switch is needed.
     */
    public boolean active;

    public abstract DownloadMusicService.DownloadResult addSong(DownloadMusicService service, SongInfo song);
    public abstract DownloadMusicService.DownloadResult addSongs(DownloadMusicService service, List<SongInfo> songs);
    public abstract void clear();

    public abstract void pause();

    public abstract void removeSong(SongInfo song);

    public abstract void resume();
    public abstract void start(DownloadMusicService service);
    public abstract void stop();

    public DownloadState(DownloadMusicService service) {
        this.downloadService = service;
    }

    /**
     * Matches the song's play id against each entry's song id and removes at most the first match.
     * Leaving the loop right after the removal means the for-each iterator is not used on the
     * changed collection.
     */
    private static boolean removeSongFrom(SongInfo song, Collection<DownloadSongInfo> songs) {
        boolean removed = false;
        for (DownloadSongInfo downloadSongInfo : songs) {
            if (song.getPlaySongId().equals(downloadSongInfo.getSongId())) {
                songs.remove(downloadSongInfo);
                removed = true;
                break;
            }
        }
        return removed;
    }

    protected final boolean removeFromQueues(SongInfo song) {
        // Searches the downloading queue, then failed, then paused, and stops at the first
        // collection that held the song. A null song or id returns false without searching, and
        // the downloaded list is not searched.
        return song != null && song.getPlaySongId() != null && (
                        removeSongFrom(song, this.downloadService.downloadingQueue) ||
                        removeSongFrom(song, this.downloadService.failedList) ||
                        removeSongFrom(song, this.downloadService.pausedList)
                );
    }
}
