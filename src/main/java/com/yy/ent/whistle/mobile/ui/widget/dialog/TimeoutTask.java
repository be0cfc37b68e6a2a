/*
 * Timeout action for TimedDialog. It dismisses the dialog and shows a long toast with a fixed
 * string resource in the owner's activity.
 */
package com.yy.ent.whistle.mobile.ui.widget.dialog;

import android.widget.Toast;

import com.yy.ent.whistle.mobile.framework.R;

final class TimeoutTask implements Runnable {
    final TimedDialog owner;

    TimeoutTask(TimedDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void run() {
        if (owner.dialog != null) {
            owner.dialog.dismiss();
        }
        Toast.makeText(owner.activity, R.string.str_network_not_capable, Toast.LENGTH_LONG).show();
    }
}
