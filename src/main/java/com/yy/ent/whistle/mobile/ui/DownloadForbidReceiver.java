/*
 * Listens for the "com.yy.music.download.forbid" broadcast and passes the exception it carries to
 * ExceptionDispatcher together with the held activity.
 */
package com.yy.ent.whistle.mobile.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NotAllowDownloadInMobileException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;

/**
 * 统一接收下载广播，处理错误
 *
 */
final class DownloadForbidReceiver extends BroadcastReceiver {
    final BaseActivity activity;

    DownloadForbidReceiver(BaseActivity baseFragment) {
        this.activity = baseFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.yy.music.download.forbid")) {
            AppException exception = (AppException) intent
                    .getSerializableExtra("exception");
            // Only the mobile-network refusal is dispatched; any other exception type, or a
            // missing extra (instanceof is false for null), is ignored.
            if (exception instanceof NotAllowDownloadInMobileException) {
                ExceptionDispatcher.dispatch(activity, exception);
            }
        }
    }

}
