/*
 * Gives services the application context held by BasicConfig and a way to broadcast an event to
 * registered clients.
 */
package com.yy.android.yymusic.core;

import android.content.Context;

import com.yy.android.yymusic.config.BasicConfig;

public abstract class CoreBase implements CoreService {

    public Context getContext() {
        return BasicConfig.INSTANCE.getAppContext();
    }

    /**
     * 通知所有注册了该Client类型的客户端，调用名为methodName的方法
     * 
     * @param clientClazz
     * @param methodName
     * @param objects
     */
    public void notifyClients(Class<? extends CoreClient> clientClazz, String methodName, Object... objects) {
        // Calls methodName on each client registered under clientClazz.
        CoreManager.invokeClients(clientClazz, methodName, objects);
    }

}
