/*
 * Handles clicks on the read-only song book screen's action bar by closing the fragment for button
 * 0.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

/**
 * The read-only screen has only the back button.
 */
final class ViewSbkActionBarListener implements ActionBarListener {
    final SbkSummaryFragment fragment;

    ViewSbkActionBarListener(SbkSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick(int btnPosition) {
        // Any other index is ignored.
        if (btnPosition == 0) {
            fragment.finish();
        }
    }
}
