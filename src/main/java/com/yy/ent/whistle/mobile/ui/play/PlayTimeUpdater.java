/*
 * Handler-driven ticker that polls the play service's position and passes it to a
 * PlayTimeListener, once per second by default. startUpdates begins the loop, and stopUpdates ends
 * it; each handled message schedules the next one.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.os.Handler;
import android.os.Message;

import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;

public final class PlayTimeUpdater extends Handler {
    private PlayTimeListener listener;

    /**
     * Milliseconds between ticks; it starts at INTERVAL and changes only through setFastUpdate.
     */
    private long interval = INTERVAL;

    private static final int MESSAGE_TIME_UPDATE = 0;

    private static final long INTERVAL = 1000;

    public PlayTimeUpdater(PlayTimeListener listener) {
        this.listener = listener;
    }

    //快速更新时间
    public final void setFastUpdate() {
        // The new period takes effect from the next scheduled tick, because the pending message
        // was queued with the old interval.
        this.interval = 300l;
    }

    public final void startUpdates() {
        // Removing pending ticks first keeps repeated starts from running several loops at once.
        removeMessages(MESSAGE_TIME_UPDATE);
        sendEmptyMessage(MESSAGE_TIME_UPDATE);
    }

    public final void stopUpdates() {
        removeMessages(MESSAGE_TIME_UPDATE);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_TIME_UPDATE:
                // The next tick is queued before the service check, so the loop keeps running
                // while the service is null and reports again once it is set.
                sendEmptyMessageDelayed(MESSAGE_TIME_UPDATE, interval);
                if (PlayServiceController.playService != null) {
                    long position = PlayServiceController.playService.position();
                    Logger2.info(this, "update time:%d", position);
                    if (listener != null) {
                        listener.onPlayTimeUpdate(position);
                    }
                }
                break;
        }
    }
}
