/*
 * Forwards bind callbacks to a caller's ServiceConnection that it holds only weakly, so binding
 * does not keep that caller reachable. Connecting publishes the service in
 * PlayServiceController.playService even when the caller is gone or was null, and disconnecting
 * clears it after forwarding.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.ref.WeakReference;

public final class WeakServiceConnection implements ServiceConnection {
    private final WeakReference<ServiceConnection> connectionRef;

    public WeakServiceConnection(ServiceConnection connection) {
        this.connectionRef = new WeakReference<ServiceConnection>(connection);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Takes the binder to be a PlayBinder; any other binder fails this cast.
        PlayServiceController.playService = ((PlayBinder) service).getService();
        ServiceConnection connection = this.connectionRef.get();
        if (connection != null) {
            connection.onServiceConnected(name, service);
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        ServiceConnection connection = WeakServiceConnection.this.connectionRef.get();
        if (connection != null) {
            connection.onServiceDisconnected(name);
        }

        PlayServiceController.playService = null;
    }
}
