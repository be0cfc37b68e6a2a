package com.yy.ent.whistle.mobile.ui.common.group;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

/**
 * The album page's bar: index 0 goes back, 1 (the more icon) opens the share menu.
 */
final class AlbumBarListener implements ActionBarListener {
    final AlbumsSongGroupFragment fragment;

    AlbumBarListener(AlbumsSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick(int buttonIndex) {
        if (buttonIndex == 0) {
            fragment.finish();
        } else if (buttonIndex == 1) {
            fragment.showOptionsMenu();
        }
    }
}
