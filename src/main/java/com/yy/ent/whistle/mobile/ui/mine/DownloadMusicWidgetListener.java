/*
 * Keeps a DownloadMusicFragment reference as a TabDecorator and declares no methods of its own.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.ui.widget.TabDecorator;

final class DownloadMusicWidgetListener implements TabDecorator {
    final DownloadMusicFragment fragment;

    DownloadMusicWidgetListener(DownloadMusicFragment downloadmusicfragment) {
        fragment = downloadmusicfragment;
    }
}
