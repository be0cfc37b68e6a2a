/*
 * Action bar listener for the editable songbook screen. It hides the keyboard first; button 0 then
 * goes back through the unsaved-changes check, and any other button submits the songbook.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import com.yy.android.yymusic.util.KeyboardUtil;
import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class SbkActionBarListener implements ActionBarListener {
    final SbkSummaryFragment fragment;

    SbkActionBarListener(SbkSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick(int btnPosition) {
        KeyboardUtil.hideKeyboard(fragment.getActivity());
        if (btnPosition == 0) {
            fragment.goBack();
        } else {
            fragment.createOrUpdateSongBook();
        }
    }
}
