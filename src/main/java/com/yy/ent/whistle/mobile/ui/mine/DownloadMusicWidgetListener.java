package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.ui.widget.WidgetListener;

/**
 * Only keeps a reference to the fragment. No widget callbacks are overridden here.
 */
final class DownloadMusicWidgetListener implements WidgetListener {
    final DownloadMusicFragment fragment;

    DownloadMusicWidgetListener(DownloadMusicFragment downloadmusicfragment) {
        fragment = downloadmusicfragment;
    }
}
