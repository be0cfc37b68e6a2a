/*
 * On a finger lift, opens the send bar for the fragment's send view and cancels the pending hide
 * of the video controls so they stay shown. It also records an ActiveDanmuInput statistics event.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.view.MotionEvent;
import android.view.View;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;

import java.util.HashMap;
import java.util.Map;

final class DanmuTouchListener implements View.OnTouchListener {
    final VideoFragment fragment;

    DanmuTouchListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            fragment.showSendDanmuBar(fragment.mSendDanmuView);
            fragment.mEventHandler.removeCallbacks(fragment.hideVideoCtrlRunnable);
            
            // The map stays empty when no MV is loaded, so the event is still sent, just without
            // an id.
            Map<String,String> innerMap=new HashMap<String, String>();
            if(fragment.mMv!=null){
               innerMap.put("id", fragment.mMv.getMvId());
            }
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(),
                   "ActiveDanmuInput", "TypeVideo", innerMap);
            // Only ACTION_UP is consumed; other actions return false, leaving them to the view's
            // own handling.
            return true;
        }
        return false;
    }
}
