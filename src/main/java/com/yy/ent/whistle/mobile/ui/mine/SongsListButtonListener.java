/*
 * Action bar handler that finishes SongsListActivity whatever button is clicked, since btnId is
 * not checked.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class SongsListButtonListener implements ActionBarListener{

    final SongsListActivity activity;
    
    SongsListButtonListener(SongsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionClick(int btnId) {
        activity.finish();
    }

}
