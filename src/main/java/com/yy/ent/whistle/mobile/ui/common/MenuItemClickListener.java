/*
 * Handles a tap on a menu row by passing its MenuItem2 to the menu's listener, if one is set, and
 * then dismissing the menu.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.view.View;

final class MenuItemClickListener implements View.OnClickListener {

    final CustomMenuItem item;

    MenuItemClickListener(CustomMenuItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.item.menu.menuListener != null) {
            this.item.menu.menuListener.onItemSelected(this.item.item);
        }
        // Dismissal happens even when no listener is set.
        this.item.menu.dismiss();
    }

}
