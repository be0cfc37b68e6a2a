/*
 * Loads the lyric for the current song through the service's loader, stores it in mLyricBytes and
 * broadcasts event_lyric_change. An AppException from the load is sent as an error broadcast
 * instead.
 */
package com.yy.ent.whistle.mobile.service.play;

import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;

final class LoadLyricTask implements Runnable {
    @Override
    public final void run() {
        try {
            LyricData lyricData = service.mLoader.loadLyric(service.getCurPlaySong());

            // The lyric is kept only if its song id still matches the current song; the song can
            // change while loading. Otherwise mLyricBytes is cleared to null, and the change is
            // still broadcast.
            if (service.getCurPlaySong() == null || lyricData == null || lyricData.getSong() == null ||
                    !service.getCurPlaySong().getPlaySongId()
                    .equals(lyricData.getSong().getPlaySongId())) {
                service.mLyricBytes = null;
            } else {
                service.mLyricBytes = lyricData;
            }
            service.sendLocalBroadcast("event_lyric_change");
        } catch (AppException e) {
            service.sendErrorBroadcast(e);
        }
    }
    
    final PlayService service;
    
    LoadLyricTask(PlayService service) {
        this.service = service;
    }
}
