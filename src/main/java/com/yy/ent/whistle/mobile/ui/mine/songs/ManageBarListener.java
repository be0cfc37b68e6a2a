package com.yy.ent.whistle.mobile.ui.mine.songs;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

/**
 * The manage screen's action bar has only the back button: it closes the screen.
 */
final class ManageBarListener implements ActionBarListener {

    final SongsManageActivity activity;

    ManageBarListener(SongsManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionClick(int btnId) {
        if (btnId == 0) {
            activity.finish();
        }
    }
}
