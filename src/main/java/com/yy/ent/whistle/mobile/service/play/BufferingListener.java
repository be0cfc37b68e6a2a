/*
 * Reports how much of the current song has buffered as a local broadcast, and schedules handler
 * message 110 carrying the buffered time. It reads and writes the owning MusicPlayer's
 * bufferProgress. It detaches itself from the player once 100 percent is reported twice in a row.
 * With no current song, updates are ignored.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.content.LocalBroadcastManager;

import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.util.log.Logger2;

final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final MusicPlayer owner;
    
    BufferingListener(MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        SongInfo song = owner.service.getCurPlaySong();
        if (song == null) {
            return;
        }
        // Detaching happens only on the second consecutive 100. The first 100 is stored below and
        // broadcast like any other value, and the next equal report ends listening.
        if (percent == owner.bufferProgress && percent == 100) {
            // fully buffered: stop listening for further updates
            if (owner.player != null) {
                owner.player.setOnBufferingUpdateListener(null);
                owner.bufferProgress = 0;
            }
            return;
        }
        owner.bufferProgress = percent;
        
        // Buffered time in milliseconds, taking the duration as seconds: a 240 s song at 50
        // percent gives 240000 * 50 / 100 = 120000.
        int totalMillis = (int) ((float) (song.getDuration() * 1000L) * percent / 100.0);
        
        Intent intent = new Intent("playservice_action");
        intent.putExtra("playservice_event", "event_buffering_progress_update");
        intent.putExtra("playservice_event_extras", totalMillis);
        LocalBroadcastManager.getInstance(owner.service).sendBroadcast(intent);
        Logger2.info(this,
                "buffer progress: %d percent:%d", totalMillis, percent);
        // At most one 110 message is pending at a time. Updates arriving within the 3 s delay
        // queue nothing, so the handler receives the value from the update that scheduled it.
        if (!owner.handler.hasMessages(110)) {
            owner.handler.sendMessageDelayed(
                    owner.handler.obtainMessage(110, totalMillis),
                    3000);
        }
    }
}
