/*
 * Dialog callback for the no-wifi warning: confirming starts playback, and cancelling does
 * nothing.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import com.yy.ent.whistle.mobile.ui.widget.dialog.OkCancelCallback;

final class NoWifiDialogListener implements OkCancelCallback {

    final VideoHandler handler;

    NoWifiDialogListener(VideoHandler videoHandler) {
        handler = videoHandler;
    }

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onOkClick() {
        handler.fragment.play();
        // Moving past 1 means VideoHandler's wifi check does not ask again.
        handler.fragment.openVideoTimes = 2;
    }
}
