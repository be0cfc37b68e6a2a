/*
 * Handles one local play-service broadcast for PlayServiceBroadcastReceiver, turning service
 * events into side effects. Error events pass their serialized AppException to
 * ExceptionDispatcher. Start and resume events begin timing "AudioPlayDuring", and pause and stop
 * events report it for the current user's uid. Other events are ignored.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.content.Context;
import android.content.Intent;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;

final class ReceiveTask implements Runnable {
    final PlayServiceBroadcastReceiver receiver;
    final Context context;
    final Intent intent;

    ReceiveTask(PlayServiceBroadcastReceiver receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        PlayServiceBroadcastReceiver receiver = this.receiver;
        Context context = this.context;
        Intent intent = this.intent;
        // getAction must be non-null here; the receiver's filter admits only this action.
        if (intent.getAction().equals("playservice_action")) {
            final String event = intent.getStringExtra("playservice_event");
            if ("event_error".equals(event)) {
                // The extra is taken to be an AppException; the cast fails for any other
                // serialized type.
                final AppException exception = (AppException) intent
                        .getSerializableExtra("playservice_event_extras");
                ExceptionDispatcher.dispatch(context, exception);
            }
            else if ("event_play_pause_resume".equals(event)
                    || "event_play_start".equals(event)) {
                ServiceLocator.getService(StatisticsApi.class).beginDuration("AudioPlayDuring");
            }
            else if ("event_play_pause".equals(event)
                    || "event_play_stop".equals(event)) {
                ServiceLocator.getService(StatisticsApi.class).reportDuration(UserManager.getInstance()
                        .getUid(), "AudioPlayDuring");
            }
        }
    }
}
