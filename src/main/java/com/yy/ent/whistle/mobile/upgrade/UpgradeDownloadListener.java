/*
 * Relays the SDK's apk download callbacks to UpgradeManager. Progress is only logged, and the end
 * of the download, whether it succeeded or not, goes to onDownloadFinished, which clears the
 * downloading flag.
 */
package com.yy.ent.whistle.mobile.upgrade;

import com.yy.android.yymusic.util.log.Logger2;
import com.yy.update.listener.ProgressListener;

/**
 * Download of the new apk.
 */
final class UpgradeDownloadListener implements ProgressListener {
    final UpgradeManager manager;

    UpgradeDownloadListener(UpgradeManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onProgress(long totalSize, long progress) {
        Logger2.debug(this, "upgrade download %d/%d", progress, totalSize);
    }

    @Override
    public final void onFinished(boolean downloadSuccess) {
        manager.onDownloadFinished(downloadSuccess);
    }
}
