/*
 * Handles the cancel button of AppDialog. It notifies the callback, if there is one, and then
 * dismisses whichever dialog the owner currently holds.
 */
package com.yy.ent.whistle.mobile.ui.widget.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final AppDialog owner;
    final OkCancelCallback callback;

    CancelClickListener(final AppDialog appDialog, final OkCancelCallback okCancelCallback) {
        owner = appDialog;
        callback = okCancelCallback;
    }

    @Override
    public final void onClick(final View v) {
        if (callback != null) {
            callback.onCancelClick();
        }
        owner.dialog.dismiss();
    }
}
