/*
 * Forwards playback completion to the owner's handler as message 106. Every completion is logged,
 * but callbacks from a MediaPlayer other than the owner's current one send nothing.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.media.MediaPlayer;

import com.yy.android.yymusic.util.log.Logger2;

final class CompletionListener implements MediaPlayer.OnCompletionListener {
    final MusicPlayer owner;
    
    CompletionListener(MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        Logger2.info(owner, "onCompletion");
        if (mp.equals(owner.player)) {
            // track ended
            owner.handler.sendEmptyMessage(106);
        }
    }
}
