/*
 * Handles the OK button of AppDialog. A CheckedCallback gets onConfirm with the check box state
 * instead of onOkClick; any other callback gets onOkClick. It then dismisses the owner's current
 * dialog.
 */
package com.yy.ent.whistle.mobile.ui.widget.dialog;

import android.view.View;

final class OkClickListener implements View.OnClickListener {
    final AppDialog owner;
    final OkCancelCallback callback;

    OkClickListener(final AppDialog appDialog, final OkCancelCallback okCancelCallback) {
        owner = appDialog;
        callback = okCancelCallback;
    }

    @Override
    public final void onClick(final View v) {
        if (callback != null) {
            if (callback instanceof CheckedCallback) {
                ((CheckedCallback) callback).onConfirm(owner.sureCheckBox.isChecked());
            } else {
                callback.onOkClick();
            }
        }
        owner.dialog.dismiss();
    }
}
