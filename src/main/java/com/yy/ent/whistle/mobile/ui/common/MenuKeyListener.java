/*
 * Closes the popup menu when the hardware menu key is first pressed.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.view.KeyEvent;
import android.view.View;

final class MenuKeyListener implements View.OnKeyListener {

    final CustomActionBarMenu menu;

    MenuKeyListener(CustomActionBarMenu menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the first ACTION_DOWN, with repeat count 0, is consumed; the up event and repeats
        // from a held key return false and pass on.
        if ((keyCode == KeyEvent.KEYCODE_MENU) && (keyEvent.getRepeatCount() == 0) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            this.menu.dismiss();
            return true;
        }
        return false;
    }

}
