/*
 * Handles MediaPlayer errors by scheduling a handler message that carries the error's what and
 * extra codes in arg1 and arg2. A dead media server sends 102 after 2 s; any other error sends 107
 * after 1 s.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.media.MediaPlayer;
import android.os.Message;
import android.os.PowerManager;

import com.yy.android.yymusic.util.log.Logger2;

final class ErrorListener implements MediaPlayer.OnErrorListener {
    final MusicPlayer owner;
    
    ErrorListener(MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        Logger2.warn(owner, "onError what:%d, extra:%d", what, extra);
        switch (what) {
        case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
            // After the media server dies, the player must be released and a new one created. The
            // new player keeps the partial wake lock, and prepared is cleared because it has no
            // data source yet.
            owner.prepared = false;
            owner.player.release();
            owner.player = new MediaPlayer();
            owner.player.setWakeMode(owner.service, PowerManager.PARTIAL_WAKE_LOCK);

            Message msg = owner.handler.obtainMessage(102);
            // what stays the handler code; the player's codes go in arg1/arg2
            msg.arg1 = what;
            msg.arg2 = extra;
            owner.handler.sendMessageDelayed(msg, 2000);

            // Here we should go back to the Idle state, and notify the
            // listener
            break;

        default:
            Message message = owner.handler.obtainMessage(107);
            message.arg1 = what;
            message.arg2 = extra;
            owner.handler.sendMessageDelayed(message, 1000);
            break;
        }
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
        // completion listener.
        return true;
    }
}
