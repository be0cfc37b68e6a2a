/*
 * Turns each audio focus change reported by AudioManager into message 103 on the service's player
 * handler, with the focus change code in arg1 and zero in arg2.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.media.AudioManager;

final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    final PlayService service;
    
    AudioFocusListener(PlayService service) {
        this.service = service;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // forward the focus change to the player handler
        service.mMediaplayerHandler.obtainMessage(
                103, focusChange, 0).sendToTarget();
    }
}
