/*
 * Receives the MenuItem2 whose image or label was tapped in MenuSelectDialog.
 */
package com.yy.ent.whistle.mobile.ui.widget.dialog;

public interface MenuItemClickListener {
    void onMenuClick(MenuItem2 item);
}
