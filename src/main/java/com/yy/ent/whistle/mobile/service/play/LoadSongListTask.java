/*
 * Restores the last play list into the service. It loads the last list info, then rebuilds the
 * songs from that info for downloaded, local and recently played lists. For any other type it
 * loads the last saved song list instead.
 */
package com.yy.ent.whistle.mobile.service.play;

import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;

final class LoadSongListTask implements Runnable {
    final PlayService service;

    LoadSongListTask(PlayService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        try {
            service.mCurListInfo = service.mLoader.loadLastPlayListInfo();
            // A null list info leaves the current song list untouched, though mCurListInfo itself
            // is overwritten with null.
            if (service.mCurListInfo != null) {
                // list types 8, 3 and 2 are reloaded from their list info
                if (service.mCurListInfo.getType() == PlayListInfo.TYPE_DOWNLOADED
                        || service.mCurListInfo.getType() == PlayListInfo.TYPE_LOCAL
                        || service.mCurListInfo.getType() == PlayListInfo.TYPE_RECENTLY) {
                    service.setCurSongList(service.mLoader.loadSongList(service.mCurListInfo));
                } else {
                    service.setCurSongList(service.mLoader.loadLastPlaySongList());
                }
            }
        } catch (AppException e) {
            // An AppException from either load is broadcast, and mCurListInfo keeps whatever was
            // assigned before the failure.
            service.sendErrorBroadcast(e);
        }
    }
}
