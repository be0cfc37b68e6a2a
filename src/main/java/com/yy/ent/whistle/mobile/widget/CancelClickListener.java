package com.yy.ent.whistle.mobile.widget;

import android.view.View;

/**
 * The song menu's cancel button: closes the menu.
 */
final class CancelClickListener implements View.OnClickListener {

    final SongMenuActionSheet sheet;

    CancelClickListener(SongMenuActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
