package com.yy.ent.whistle.mobile.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.yy.ent.whistle.mobile.service.play.PlayService;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;

/**
 * When the main screen has bound PlayService, a service that holds no play list yet (a new one)
 * loads the list played last, so the bottom play bar and the player show it again.
 */
final class PlayListRestoreConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        PlayService playService = PlayServiceController.playService;
        if (playService != null && playService.getCurPlayListInfo() == null) {
            playService.queryPlayListInfoAndList();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
