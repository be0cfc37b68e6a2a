package com.yy.ent.whistle.mobile.ui.mine.songs;

import android.view.View;

/**
 * The bottom buttons of the manage screen: choose all, add, delete.
 */
final class ManageButtonListener implements View.OnClickListener {

    final SongsManageActivity activity;

    ManageButtonListener(SongsManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onButtonClick(v);
    }
}
