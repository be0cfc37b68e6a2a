/*
 * Binder handed to bound clients so they can reach the DownloadMusicService instance it was built
 * with.
 */
package com.yy.ent.whistle.mobile.service.download;

import android.os.Binder;

/**
 * 下载服务绑定器
 */
public final class DownloadServiceBinder extends Binder {
    final DownloadMusicService service;

    public DownloadServiceBinder(DownloadMusicService service) {
        this.service = service;
    }

    public final DownloadMusicService getService() {
        return service;
    }
}
