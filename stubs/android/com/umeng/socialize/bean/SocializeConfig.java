/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.bean.SocializeConfig: it keeps the post
 * listeners registered by com.umeng.socialize.sso.PlatformClickListener.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

import java.util.ArrayList;
import java.util.List;

public class SocializeConfig {

    private final List<SnsPostListener> listeners = new ArrayList<SnsPostListener>();

    public void registerListener(SnsPostListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
