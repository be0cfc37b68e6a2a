/*
 * Runs on the receiver's handler after the delay. It re-reads the network type, and if that
 * differs from the receiver's stored type, it maps the old/new pair to one ConnectiveListener
 * callback fired on each registered listener. It then stores the new type. From wifi the move is
 * to mobile or to anything else. From mobile it is to wifi or to a non-mobile type. From any other
 * type it is to wifi or to mobile.
 */
package com.yy.ent.whistle.mobile.receiver.connective;

import android.content.Context;

import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;

/**
 * 比较新旧网络类型并通知监听器，网络类型：1 为 wifi，2、3 为手机数据
 */
final class ConnectivityChangeTask implements Runnable {

    final ConnectiveChangedReceiver receiver;

    final Context appContext;

    ConnectivityChangeTask(ConnectiveChangedReceiver receiver, Context context) {
        this.receiver = receiver;
        appContext = context;
    }

    @Override
    public final void run() {
        // Cleared first, so a broadcast that arrives after this point schedules a fresh check.
        receiver.delayPending = false;

        int newNetworkType = NetworkUtils.getNetworkType(appContext);

        // Equal types skip everything. A move from 2 to 3 differs, enters the mobile branch and
        // matches neither inner case, so no listener is called, yet networkType still becomes 3.
        if (newNetworkType != receiver.networkType) {
            if (!CollectionUtils.isEmpty(receiver.listeners)) {
                if (receiver.networkType == 1) {

                    if (newNetworkType == 3 || newNetworkType == 2) {
                        for (int i = 0, size = receiver.listeners.size(); i < size; ++i) {
                            receiver.listeners.get(i).wifiChange2MobileData();
                        }
                    } else {
                        for (int i = 0, size = receiver.listeners.size(); i < size; ++i) {
                            receiver.listeners.get(i).change2NoConnection();
                        }
                    }

                } else if (receiver.networkType == 3 || receiver.networkType == 2) {

                    if (newNetworkType == 1) {
                        for (int i = 0, size = receiver.listeners.size(); i < size; ++i) {
                            receiver.listeners.get(i).mobileDataChange2Wifi();
                        }
                    } else if (newNetworkType != 3 && newNetworkType != 2) {
                        for (int i = 0, size = receiver.listeners.size(); i < size; ++i) {
                            receiver.listeners.get(i).change2NoConnection();
                        }
                    }

                } else if (newNetworkType == 1) {
                    for (int i = 0, size = receiver.listeners.size(); i < size; ++i) {
                        receiver.listeners.get(i).connectiveWifi();
                    }
                } else if (newNetworkType == 3 || newNetworkType == 2) {
                    for (int i = 0, size = receiver.listeners.size(); i < size; ++i) {
                        receiver.listeners.get(i).connectiveMobileData();
                    }
                }

            }

            // Updated even when no listeners exist, so the next comparison starts from the current
            // type.
            receiver.networkType = newNetworkType;
        }
    }

}
