/*
 * Sits between MediaPlayer and the caller's prepared listener. It marks the owner prepared only
 * when the callback comes from the owner's current player. It then forwards the callback to the
 * wrapped listener, which may be null.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.media.MediaPlayer;

import com.yy.android.yymusic.util.log.Logger2;

final class PreparedListenerWrapper implements MediaPlayer.OnPreparedListener {
    final MusicPlayer owner;
    
    final MediaPlayer.OnPreparedListener listener;
    
    PreparedListenerWrapper(MusicPlayer owner, MediaPlayer.OnPreparedListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        if (mp != null && mp.equals(owner.player)) {
            owner.prepared = true;
        }
        Logger2.info(this, "player is prepared!");
        if (listener != null) {
            listener.onPrepared(mp);
        }
    }
}
