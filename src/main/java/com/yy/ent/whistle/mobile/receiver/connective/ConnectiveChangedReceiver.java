/*
 * Keeps one shared receiver for connectivity broadcasts. It is registered with the context when
 * the first listener is added and unregistered once the listener list becomes empty. Each
 * broadcast schedules a delayed ConnectivityChangeTask, which compares the current network type
 * with the stored one and calls the listeners. init must run before addListener, because
 * registration uses the context and filter that init sets. Fields without private access are read
 * and written directly by that task in the same package.
 */
package com.yy.ent.whistle.mobile.receiver.connective;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络变化广播接收器，延迟后把网络类型的变化通知给已注册的监听器
 */
public class ConnectiveChangedReceiver extends BroadcastReceiver {

    /**
     * Created eagerly when the class loads, and getInstance always returns this one object.
     */
    private static ConnectiveChangedReceiver INSTANCE = new ConnectiveChangedReceiver();

    /**
     * Created lazily on the first addListener call, and the task iterates it by index.
     */
    List<ConnectiveListener> listeners;

    /** 收到网络变化广播后延迟2s再处理 */
    final long delayMillis = 2 * 1000;

    /** 是否正在延迟执行handler */
    boolean delayPending;

    /** 用于延迟作业的handler */
    private Handler handler;

    /**
     * Last observed network type. init seeds it, and the task overwrites it only when the type
     * differs.
     */
    int networkType;

    private Context context;

    private IntentFilter filter;

    private ConnectiveChangedReceiver() {

    }

    public static ConnectiveChangedReceiver getInstance() {
        return INSTANCE;
    }

    public final void init(Context context) {
        this.context = context;
        networkType = NetworkUtils.getNetworkType(context);
        filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    /**
     * 为外部监听类添加监听<br>
     * 
     * 另：当添加第一个listener时，注册此receiver
     * 
     * @param connectiveListener
     *            网络变化触发的回调
     */
    public final void addListener(ConnectiveListener connectiveListener) {

        if (connectiveListener == null) {
            return;
        }

        if (listeners == null) {
            listeners = new ArrayList<ConnectiveListener>();
        }

        listeners.add(connectiveListener);

        // Registering only when the size reaches 1 means the receiver registers once. For example,
        // adding A and then B registers on A alone.
        if (listeners != null && listeners.size() == 1) {
            context.registerReceiver(this, filter);
        }

    }

    /**
     * 为外部监听类取消监听
     * 
     * 另：当最后一个listener被移除后，将会注销此receiver
     * 
     * @param connectiveListener
     *            要移除的网络变化回调
     */
    public final void removeListener(ConnectiveListener connectiveListener) {

        if (connectiveListener != null && listeners != null && listeners.size() > 0) {
            listeners.remove(connectiveListener);

            if (CollectionUtils.isEmpty(listeners)) {
                context.unregisterReceiver(this);
            }
        }

    }

    @Override
    public void onReceive(Context context, final Intent intent) {

        // 延迟处理，等待期间收到的广播不再重复调度
        if (!delayPending) {
            delayPending = true;

            if (handler == null) {
                handler = new Handler();
            }

            // The task clears delayPending when it runs, so a burst of broadcasts within the 2 s
            // window leads to one check.
            handler.postDelayed(new ConnectivityChangeTask(this, context), delayMillis);

        }
    }

}
