/*
 * Closes DownloadMusicFragment when action-bar index 0 is clicked. Every other index is ignored
 * without any feedback.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class DownloadMusicDialogListener implements ActionBarListener {
    final DownloadMusicFragment fragment;

    DownloadMusicDialogListener(DownloadMusicFragment downloadmusicfragment) {
        fragment = downloadmusicfragment;
    }

    @Override
    public final void onActionClick(int i) {
        if (i == 0)
            fragment.finish();
    }
}
