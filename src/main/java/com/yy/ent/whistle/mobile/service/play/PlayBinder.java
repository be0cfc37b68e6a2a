/*
 * Binder that hands the PlayService it was created with to a bound client through getService.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.os.Binder;

public final class PlayBinder extends Binder {
    final PlayService service;

    public PlayBinder(PlayService service) {
        this.service = service;
    }

    public final PlayService getService() {
        return service;
    }
}
