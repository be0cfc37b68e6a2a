/*
 * Stand-in for the Umeng push SDK's com.umeng.message.UmengNotificationClickHandler: the handler
 * the app subclasses to act on a tapped push notification.
 */
package com.umeng.message;

import android.content.Context;

public class UmengNotificationClickHandler {

    /**
     * Called with the message of a tapped notification whose action is a custom one. The base
     * does nothing; the app overrides it.
     */
    public void dealWithCustomAction(Context context, com.umeng.message.a.a msg) {
    }
}
