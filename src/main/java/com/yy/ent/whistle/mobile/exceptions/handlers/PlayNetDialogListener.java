/*
 * Button callback for the mobile-network playback dialog. OK stores true through putPlayNetXg, and
 * both buttons dismiss the dialog. The context is cast to BaseActivity, which PlayExceptionHandler
 * checks before it creates this listener.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import android.content.Context;

import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.widget.dialog.OkCancelCallback;

final class PlayNetDialogListener implements OkCancelCallback {
    final PlayExceptionHandler handler;
    final Context context;

    PlayNetDialogListener(PlayExceptionHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final void onCancelClick() {
        PlayExceptionHandler.dismissDialog(((BaseActivity) context));
    }

    @Override
    public final void onOkClick() {
        SettingsConfig.INSTANCE.putPlayNetXg(true);
        PlayExceptionHandler.dismissDialog(((BaseActivity) context));
    }
}
