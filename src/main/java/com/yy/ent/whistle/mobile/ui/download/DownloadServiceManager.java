/*
 * Starts and binds the download music service for callers and keeps a static map from each
 * wrapping context to its connection, so bindings can be released one at a time or all together.
 * bindService returns a ContextHolder that the caller later passes to unbindService. The shared
 * downloadService reference is cleared once the map becomes empty. A local broadcast receiver for
 * the forbid action can also be registered and unregistered here.
 */
package com.yy.ent.whistle.mobile.ui.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.support.v4.content.LocalBroadcastManager;

import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.service.ContextHolder;
import com.yy.ent.whistle.mobile.service.download.DownloadMusicService;
import com.yy.ent.whistle.mobile.service.download.DownloadServiceConnection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DownloadServiceManager {
    /**
     * Keys are the ContextWrapper made in each bindService call, so binding the same Context twice
     * adds two separate entries.
     */
    private static HashMap<Context, DownloadServiceConnection> bindings = new HashMap<Context, DownloadServiceConnection>();
    public static DownloadMusicService downloadService = null;

    public static ContextHolder bindService(Context context) {
        return bindService(context, null);
    }

    public static ContextHolder bindService(Context context, ServiceConnection serviceConn) {
        ContextWrapper wrapper = new ContextWrapper(context);
        // The service is started before binding because the bind uses flags 0 (no auto-create),
        // and starting it keeps it running after every binding is gone.
        wrapper.startService(new Intent(wrapper, DownloadMusicService.class));
        DownloadServiceConnection binder = new DownloadServiceConnection(serviceConn);
        // If binding fails, nothing is recorded and null is returned; unbindService treats a null
        // holder as a no-op.
        if (wrapper.bindService(((new Intent()).setClass(wrapper, DownloadMusicService.class)), binder, 0)) {
            bindings.put(wrapper, binder);
            return new ContextHolder(wrapper);
        }

        return null;

    }

    public final static void unbindAll() {
        Iterator<Map.Entry<Context, DownloadServiceConnection>> iterator = bindings.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Context, DownloadServiceConnection> entry = iterator.next();
            // This cast holds because bindService is the only writer and always uses a
            // ContextWrapper key.
            ContextWrapper contextWrapper = (ContextWrapper) entry.getKey();
            DownloadServiceConnection serviceConnection = entry.getValue();
            if (contextWrapper != null && serviceConnection != null) {
                try {
                    contextWrapper.unbindService(serviceConnection);
                } catch (Exception e) {
                    Logger2.logException(DownloadServiceManager.class, e);
                }
            }
            // The entry is removed even when unbinding throws, so the map is always empty after
            // the loop.
            iterator.remove();
        }

        // Since the loop has emptied the map, the shared reference is always cleared after exit.
        downloadService.exit();
        if (bindings.isEmpty()) {
            downloadService = null;
        }
    }

    public final static void registerForbidReceiver(Context context, BroadcastReceiver receiver) {
        // LocalBroadcastManager delivers only in-process broadcasts, so only this app's forbid
        // action reaches the receiver.
        IntentFilter filter = new IntentFilter("com.yy.music.download.forbid");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void unbindService(ContextHolder contextHolder) {
        if (contextHolder == null) {
            return;
        }
        ContextWrapper wrapper = contextHolder.wrapper;
        // For an unknown or already released holder, remove returns null, so a second unbind does
        // nothing.
        DownloadServiceConnection serviceConn = bindings.remove(wrapper);
        if (serviceConn != null) {
            wrapper.unbindService(serviceConn);
            if (bindings.isEmpty()) {
                downloadService = null;
            }
        }

    }

    public final static void unregisterForbidReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
