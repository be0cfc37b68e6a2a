/*
 * Runnable that first remembers a play list through PlayServiceController and then asks
 * PlayService to enter play for that list, passing along the autoPlay flag it was created with.
 */
package com.yy.ent.whistle.mobile.service.play;

import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;

final class EnterPlayTask implements Runnable {

    final PlayService service;
    final PlayListInfo info;
    final boolean autoPlay;

    EnterPlayTask(PlayService service, PlayListInfo info, boolean autoPlay) {
        this.service = service;
        this.info = info;
        this.autoPlay = autoPlay;
    }

    @Override
    public final void run() {
        // 记录
        PlayServiceController.rememberPlayList(info);
        try {
            // The list is remembered before play is entered, so it is recorded even if
            // enterPlayInternal throws. An AppException is sent as an error broadcast and does not
            // leave run.
            service.enterPlayInternal(info, autoPlay);
        } catch (AppException ex) {
            service.sendErrorBroadcast(ex);
        }
    }
}
