/*
 * Closes MusicScannerFragment through finish() on any action-bar click and, unlike
 * FavorFinishListener, does not check the action number.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class ScannerFinishListener implements ActionBarListener {
    final MusicScannerFragment fragment;

    ScannerFinishListener(MusicScannerFragment musicscannerfragment) {
        super();
        fragment = musicscannerfragment;
    }

    @Override
    public final void onActionClick(int action) {
        fragment.finish();
    }
}
