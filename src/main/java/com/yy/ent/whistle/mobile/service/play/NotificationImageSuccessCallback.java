/*
 * ResponseCallback for the notification image that rebuilds the playback notification through
 * NotificationHelper and reposts it with startForeground. It stores the result in mNotification
 * and reads the playing, favorite and current-song state when the response arrives, not when the
 * request was made.
 */
package com.yy.ent.whistle.mobile.service.play;

import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.image.ImageResult;

final class NotificationImageSuccessCallback implements ResponseCallback {

    final PlayService service;

    NotificationImageSuccessCallback(PlayService service) {
        this.service = service;
    }

    @Override
    public final void onResponse(Object obj) {
        // obj must be an ImageResult or null; any other type throws ClassCastException here.
        final ImageResult response = (ImageResult) obj;
        if (response == null || response.drawable == null) {
            // 没有取到图片,重新构造不带图片的notification
            service.mNotification = NotificationHelper.buildNotification(service, null, service.isPlaying(), service.isFavorite(), service.getCurPlaySong());
            // Both branches post under id 1, so each call replaces the notification posted earlier
            // under that id, even when no bitmap is available.
            service.startForeground(1, service.mNotification);
        } else {
            // 取到图片,用图片重新构造notification
            service.mNotification = NotificationHelper.buildNotification(service, response.drawable.getBitmap(), service.isPlaying(), service.isFavorite(), service.getCurPlaySong());
            service.startForeground(1, service.mNotification);
        }
    }

}
