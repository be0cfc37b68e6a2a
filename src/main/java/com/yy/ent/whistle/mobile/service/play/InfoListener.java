/*
 * Watches MediaPlayer info events. Buffering start schedules handler message 109 one second later.
 * Every other code is only logged and reported back as unhandled.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.media.MediaPlayer;

import com.yy.android.yymusic.util.log.Logger2;

final class InfoListener implements MediaPlayer.OnInfoListener {
    final MusicPlayer owner;
    
    InfoListener(MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        Logger2.info(owner, "infoListener what:%d, extra:%d", what, extra);
        boolean isHandled = true;
        switch (what) {
        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
            owner.handler.sendMessageDelayed(
                    owner.handler.obtainMessage(109), 1000);
            break;

        default:
            isHandled = false;
            break;
        }
        // The return value tells MediaPlayer whether this listener handled the info code.
        return isHandled;
    }
}
