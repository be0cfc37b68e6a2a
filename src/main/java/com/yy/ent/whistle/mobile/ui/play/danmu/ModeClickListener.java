/*
 * Closes the send popup when the popup's mode button is tapped, instead of opening a mode menu.
 */
package com.yy.ent.whistle.mobile.ui.play.danmu;

import android.view.View;

final class ModeClickListener implements View.OnClickListener {

    final SendDanmuPopup popup;

    ModeClickListener(SendDanmuPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
    }
}
