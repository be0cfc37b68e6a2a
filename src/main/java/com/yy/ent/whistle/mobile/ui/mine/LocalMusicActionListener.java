/*
 * Menu listener for LocalMusicFragment that calls toScanMusic for any selected menu item, because
 * the item itself is never inspected.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.ui.common.MenuActionListener;
import com.yy.ent.whistle.mobile.ui.common.MenuItem2;

final class LocalMusicActionListener implements MenuActionListener {
    final LocalMusicFragment fragment;

    LocalMusicActionListener(LocalMusicFragment localmusicfragment) {
        super();
        fragment = localmusicfragment;
    }

    @Override
    public final void onItemSelected(MenuItem2 menuitem2) {
        fragment.toScanMusic();
    }
}
