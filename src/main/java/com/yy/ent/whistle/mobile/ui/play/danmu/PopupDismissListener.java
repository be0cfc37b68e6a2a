/*
 * Logs a debug line, tagged with the popup, whenever the send popup window is dismissed. It does
 * nothing else.
 */
package com.yy.ent.whistle.mobile.ui.play.danmu;

import android.widget.PopupWindow;

import com.yy.android.yymusic.util.log.Logger2;

final class PopupDismissListener implements PopupWindow.OnDismissListener {

    final SendDanmuPopup popup;

    PopupDismissListener(SendDanmuPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        Logger2.debug(popup, "onDismiss");
    }
}
