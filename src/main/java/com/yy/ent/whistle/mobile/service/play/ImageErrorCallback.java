/*
 * Logs a failed image request made while updating remote control metadata. It holds its
 * RemoteControlManager but applies no artwork.
 */
package com.yy.ent.whistle.mobile.service.play;

import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class ImageErrorCallback implements ErrorCallback {
    final RemoteControlManager owner;

    ImageErrorCallback(RemoteControlManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(RequestError error) {
        Logger2.error(this, "updateRemoteControlMetadata imageRequest", error, new Object[0]);
    }
}
