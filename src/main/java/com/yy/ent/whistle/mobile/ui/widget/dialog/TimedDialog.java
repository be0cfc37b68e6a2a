/*
 * Shows a progress dialog that cannot be cancelled and posts a task that, after the given delay,
 * dismisses it and shows a toast. Calling dismiss removes that pending task, so the toast does not
 * appear.
 */
package com.yy.ent.whistle.mobile.ui.widget.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows a progress dialog that closes itself with a toast after a timeout.
 */
public final class TimedDialog {
    AppDialog dialog;
    private Handler handler;
    private Runnable timeoutTask;
    private String message;
    Activity activity;
    private long durationMillis;

    public TimedDialog(Activity activity, String message, long duration) {
        // The timeout runs on the looper of the thread that constructs this object.
        this.handler = new Handler(Looper.myLooper());
        this.timeoutTask = new TimeoutTask(this);
        this.activity = activity;
        this.message = message;
        this.durationMillis = duration;
        dialog = new AppDialog(this.activity);
    }

    public final void show() {
        if (dialog != null && activity != null) {
            // Clears any earlier timeout, so calling show again restarts the countdown.
            dismiss();
            dialog.showProgressDialog(this.message, false);
            handler.postDelayed(timeoutTask, durationMillis);
        }
    }

    public final void dismiss() {
        handler.removeCallbacks(timeoutTask);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
