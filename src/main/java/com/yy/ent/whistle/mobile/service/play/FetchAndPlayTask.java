/*
 * Runnable that fetches and plays the service's current list, reading mCurListInfo and
 * mCurSongList when it runs rather than when it is created. An AppException is sent as an error
 * broadcast.
 */
package com.yy.ent.whistle.mobile.service.play;

import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;

final class FetchAndPlayTask implements Runnable {

    final PlayService service;

    FetchAndPlayTask(PlayService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        try {
            // 拉取歌曲
            service.fetchAndPlay(service.mCurListInfo, service.mCurSongList);
        } catch (AppException ex) {
            service.sendErrorBroadcast(ex);
        }
    }

}
