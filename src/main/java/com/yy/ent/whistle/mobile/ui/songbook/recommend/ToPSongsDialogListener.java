/*
 * Action-bar listener for ChooseToPSongsFragment: index 0 closes the fragment, and any other index
 * is ignored.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class ToPSongsDialogListener implements ActionBarListener {

    final ChooseToPSongsFragment fragment;

    ToPSongsDialogListener(ChooseToPSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(int index) {
        if (index == 0) {
            fragment.finish();
        }
    }

}
