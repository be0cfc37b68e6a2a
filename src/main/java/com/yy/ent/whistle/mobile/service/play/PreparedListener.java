/*
 * MediaPlayer prepared callback that starts playback through PlayService only after audio focus
 * has been obtained.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.media.MediaPlayer;

/**
 * MP的内容前缓冲完毕之后的通知
 * 这个时候播放就行
 */
final class PreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayService service;
    PreparedListener(PlayService service) {
        this.service = service;
    }
    @Override
    public final void onPrepared(final MediaPlayer mp) {
        // 成功获取到音频的焦点之后就开始播放
        if(service.tryToGetAudioFocus()){//in callback OnPreparedListener, request audio focus
            // When tryToGetAudioFocus returns false, the prepared player is left unstarted.
            service.startInternal();
        }
    }
}
