/*
 * Button callback for the mobile-network download prompt shown by NotAllowDownloadHandler: OK
 * turns on downloads over mobile data through SettingsConfig, and both buttons close the
 * activity's dialog.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import android.content.Context;

import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.widget.dialog.OkCancelCallback;

final class DownloadDialogListener implements OkCancelCallback {
    final NotAllowDownloadHandler owner;
    final Context context;

    DownloadDialogListener(NotAllowDownloadHandler owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onCancelClick() {
        NotAllowDownloadHandler handler = owner;
        // The context is cast to BaseActivity without a check; NotAllowDownloadHandler creates
        // this listener only when its context is a BaseActivity.
        NotAllowDownloadHandler.dismissDialog((BaseActivity) context);
    }


    @Override
    public final void onOkClick() {
        SettingsConfig.INSTANCE.putDownloadNetXg(true);
        NotAllowDownloadHandler handler = owner;
        NotAllowDownloadHandler.dismissDialog((BaseActivity) context);
    }
}
