/*
 * Passes a cancel of the dialog, such as the back key or an outside touch, to the callback's
 * onCancelClick. It does nothing if the callback is null.
 */
package com.yy.ent.whistle.mobile.ui.widget.dialog;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    final AppDialog owner;
    final OkCancelCallback callback;

    CancelListener(final AppDialog appDialog, final OkCancelCallback okCancelCallback) {
        owner = appDialog;
        callback = okCancelCallback;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        if (callback != null) {
            callback.onCancelClick();
        }
    }
}
