/*
 * Toggles the current song's favorite flag optimistically. It flips service.isFavorite and
 * notifies listeners at once, then asks the loader to record the change. If that call returns
 * false or throws LoginException, it restores the old flag and notifies again.
 */
package com.yy.ent.whistle.mobile.service.play;

import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;

final class FavoriteToggleTask implements Runnable {
    final PlayService service;

    FavoriteToggleTask(PlayService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        boolean beforeState = service.isFavorite;
        service.isFavorite = !service.isFavorite;
        service.notifyFavoriteChange();

        boolean succeed = false;
        try {
            // The state from before the flip is what gets passed to the loader.
            succeed = service.mLoader.setSongPraised(service.getCurPlaySong(), beforeState);
        } catch (LoginException e) {
            // A login failure is broadcast as the app's own LoginException and leaves succeed
            // false, so the rollback below still runs.
            service.sendErrorBroadcast(
                    new com.yy.ent.whistle.mobile.exceptions.exceptions.LoginException(
                            LoginErrorMapper.toErrorResult(e, true)));
        }
        if (!succeed) {
            service.isFavorite = beforeState;
            service.notifyFavoriteChange();
        }
    }
}
