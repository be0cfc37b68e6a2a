/*
 * Listens for local "playservice_action" broadcasts and hands each one to its own TaskRunner as a
 * ReceiveTask. register must run before any broadcast arrives and before unregister, since both
 * onReceive and unregister use the worker that register creates.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.yy.android.yymusic.util.task.TaskRunner;

public class PlayServiceBroadcastReceiver extends BroadcastReceiver {
    private TaskRunner worker;

    public final void register(Context context) {
        worker = new TaskRunner("PlayServiceBroadcastReceiver");
        PlayServiceController.registerReceiver2(context, this, -100);
    }

    public final void unregister(Context context) {
        worker.shutdown();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        worker.execute(new ReceiveTask(this, context, intent));
    }
}
