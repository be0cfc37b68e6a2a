/*
 * When loading notification artwork fails, logs the error and still puts the service in the
 * foreground. The notification is built with no album art, so it shows the default background with
 * the current playing, favorite and song state.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.app.Notification;

import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class NotificationImageErrorCallback implements ErrorCallback {
    final PlayService service;

    NotificationImageErrorCallback(PlayService service) {
        this.service = service;
    }

    @Override
    public final void onError(RequestError error) {
        Logger2.error(service, "updateNotification imageRequest", error, new Object[0]);
        Notification status = NotificationHelper.buildNotification(
                service,
                null, 
                service.isPlaying(), 
                service.isFavorite(), 
                service.getCurPlaySong()
                );
        // Id 1 is the same id updateNotificationLike reposts under.
        service.startForeground(1, status);
    }
}
