/*
 * Runs on a TaskRunner thread to parse the lyric bytes, together with the song now playing, into a
 * Lyric set on the controller's view. It then posts LyricLayoutTask to resize the view on its
 * thread. If the play service reports no current song, nothing is set or posted.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;

import java.io.ByteArrayInputStream;

final class LyricLoadTask implements Runnable {
    final LyricController controller;
    final byte[] lyricBytes;

    LyricLoadTask(LyricController controller, byte[] lyricBytes) {
        this.controller = controller;
        this.lyricBytes = lyricBytes;
    }

    @Override
    public void run() {
        ByteArrayInputStream bais = new ByteArrayInputStream(lyricBytes);
        SongInfo song = PlayServiceController.playService.getCurPlaySong();
        if (song != null) {
            if (controller.lyricView != null) {
                controller.lyricView.setLyric(new Lyric(bais, song));
            }
            controller.lyricView.post(new LyricLayoutTask(this));
        }
    }
}
