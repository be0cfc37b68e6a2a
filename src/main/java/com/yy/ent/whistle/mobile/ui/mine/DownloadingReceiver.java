/*
 * Refreshes DownloadingMusicFragment's data when a download-changed broadcast arrives.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.ent.whistle.mobile.ui.download.DownloadServiceManager;

final class DownloadingReceiver extends BroadcastReceiver {

        final DownloadingMusicFragment fragment;

        DownloadingReceiver(
                DownloadingMusicFragment downloadingmusicfragment) {
            fragment = downloadingmusicfragment;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Other actions are ignored. A matching broadcast also does nothing while
            // DownloadServiceManager.downloadService is null, and that is checked on every
            // receive.
            if ("android.intent.action.download.changed"
                    .equals(intent.getAction())
                    && DownloadServiceManager.downloadService != null) {
                fragment.fetchDataFromService();
            }
        }
}
