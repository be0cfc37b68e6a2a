/*
 * Reacts to a failed download request for the song at the head of the service's downloading queue.
 * Network errors retry the same song up to a limit, counted in the service's taskErrCount. Any
 * other error, or running out of retries, shows a toast and hands over to switchNextAsFail.
 */
package com.yy.ent.whistle.mobile.service.download;

import android.widget.Toast;

import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.NetworkError;
import com.yy.android.yymusic.http.RequestError;

final class DownloadErrorListener implements ErrorCallback {
    final DownloadMusicService service;

    DownloadErrorListener(DownloadMusicService service) {
        this.service = service;
    }

    @Override
    public final void onError(RequestError error) {
        if (this.service.downloadingQueue.peek() == null) {
            // The queue was emptied meanwhile, so there is no task left to retry or fail.
            return;
        }
        if (error instanceof NetworkError) {
            // Post-increment compares the old value, so counts 0 to 4 retry: five network errors
            // in a row retry, and the sixth (count 5, now 6) gives up. DownloadCompleteListener
            // resets the count to 0.
            if (this.service.taskErrCount++ < 5) {
                // Records the new count on the song, for example 1 after the first retry.
                this.service.downloadingQueue.peek().setDownloadFailCount(this.service.taskErrCount);
                this.service.downloadBlank = true;
                this.service.startDownloadAction();
            } else {
                Toast.makeText(this.service, "网络状态不给力，切换到下一个任务", Toast.LENGTH_LONG).show();
                this.service.switchNextAsFail();
            }
        } else {
            Toast.makeText(this.service, "下载失败", Toast.LENGTH_LONG).show();
            this.service.switchNextAsFail();
        }
    }
}
