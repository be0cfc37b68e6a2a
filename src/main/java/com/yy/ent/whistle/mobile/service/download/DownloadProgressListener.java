/*
 * Forwards download progress as a whole percentage to the service's optional listener and stores
 * it on the song at the head of the downloading queue. After every report it asks the service
 * whether downloading should go on, and pauses everything if not.
 */
package com.yy.ent.whistle.mobile.service.download;

import com.yy.android.yymusic.http.ProgressListener;
import com.yy.android.yymusic.http.ProgressInfo;
import com.yy.android.yymusic.util.log.Logger2;

final class DownloadProgressListener implements ProgressListener {
    final DownloadMusicService service;

    DownloadProgressListener(DownloadMusicService service) {
        this.service = service;
    }

    @Override
    public final void onProgress(ProgressInfo progressInfo) {
        if (this.service.downloadingQueue.peek() != null) {
            // Float division, then truncation: 512 of 2048 bytes gives 0.25 * 100 = 25. A total of
            // 0 makes the division infinite or NaN, which the int cast turns into
            // Integer.MAX_VALUE or 0.
            final int progress = (int) ((float) progressInfo.getDownloaded() / progressInfo.getTotal() * 100);
            if (this.service.listener != null) {
                Logger2.debug("qtx", "progress:" + progress);
                this.service.listener.onProgress(progress);
            }
            this.service.downloadingQueue.peek().setProgress(progress);
        }
        // Checked on every callback, even when the queue is empty.
        if (!this.service.shouldContinueDownload()) {
            this.service.pauseAll();
        }
    }
}
