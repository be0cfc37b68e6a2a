package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The clear-cache dialog's cancel button: tells the callback, which closes the dialog.
 */
final class ClearCacheCancelListener implements View.OnClickListener {

    final ClearCacheDialog dialog;

    ClearCacheCancelListener(ClearCacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        } else {
            dialog.dismiss();
        }
    }
}
