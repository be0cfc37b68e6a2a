/*
 * Handles notification clicks for the PushAgent set up in WhistleApp: custom-action messages open
 * the main screen through AppNavigator, passing the message's n field.
 */
package com.yy.ent.whistle.mobile;

import android.content.Context;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.a.a;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class WhistleNotificationClickHandler extends UmengNotificationClickHandler {
    final WhistleApp app;

    WhistleNotificationClickHandler(WhistleApp app) {
        this.app = app;
    }

    @Override
    public final void dealWithCustomAction(Context context, a msg) {
        AppNavigator.openMainWithAction(context, msg.n);
    }
}
