/*
 * Turns an action-bar click into a SongNameSelectAction posted on the fragment's nameText view, so
 * the action runs on a later UI loop pass.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class SongNameSelectListener implements ActionBarListener {

    final SongBookNameFragment fragment;

    SongNameSelectListener(SongBookNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick(int action) {
        fragment.nameText.post(new SongNameSelectAction(this, action));
    }
}
