/*
 * Handles the downloading list's category header: pause all and start all go straight to the
 * shared download service, while cancel all goes through the fragment with a null song.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.ui.download.DownloadServiceManager;

final class DownloadingActionListener implements com.yy.ent.whistle.mobile.ui.mine.adapter.DownloadingCategoryListener {
    final DownloadingMusicFragment fragment;

    DownloadingActionListener(DownloadingMusicFragment downloadingmusicfragment) {
        super();
        fragment = downloadingmusicfragment;
    }

    @Override
    public final void onPauseAll() {
        // The service reference is static and may be null, in which case pause and start do
        // nothing.
        if (DownloadServiceManager.downloadService != null) {
            DownloadServiceManager.downloadService.pauseAll();
        }
    }

    @Override
    public final void onCancelAll() {
        fragment.cancelDownload(null);
    }

    @Override
    public final void onStartAll() {
        if (DownloadServiceManager.downloadService != null) {
            DownloadServiceManager.downloadService.startAll();
        }
    }
}
