/*
 * Service connection that publishes the bound DownloadMusicService in the static
 * DownloadServiceManager.downloadService field. It forwards both callbacks to an optional delegate
 * connection.
 */
package com.yy.ent.whistle.mobile.service.download;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.yy.ent.whistle.mobile.ui.download.DownloadServiceManager;

public final class DownloadServiceConnection implements ServiceConnection {
    private final ServiceConnection delegate;

    public DownloadServiceConnection(ServiceConnection delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        // Set before the delegate runs, so the delegate already finds the service there. The cast
        // throws ClassCastException if the binder is any other type.
        DownloadServiceManager.downloadService = ((DownloadServiceBinder) binder).getService();

        if (this.delegate != null) {
            delegate.onServiceConnected(componentName, binder);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        if (this.delegate != null) {
            this.delegate.onServiceDisconnected(componentName);
        }

        // Cleared only after the delegate's callback, so the delegate can still read the service.
        DownloadServiceManager.downloadService = null;
    }
}
