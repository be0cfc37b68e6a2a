package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The clear-cache dialog's confirm button: tells the callback, which closes the dialog.
 */
final class ClearCacheConfirmListener implements View.OnClickListener {

    final ClearCacheDialog dialog;

    ClearCacheConfirmListener(ClearCacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        } else {
            dialog.dismiss();
        }
    }
}
