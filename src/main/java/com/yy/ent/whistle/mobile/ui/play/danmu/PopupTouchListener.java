/*
 * Intercepts touches on the send popup window and dismisses the popup when a touch lands outside
 * the input bar's visible rectangle.
 */
package com.yy.ent.whistle.mobile.ui.play.danmu;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.yy.android.yymusic.util.log.Logger2;

final class PopupTouchListener implements View.OnTouchListener {

    final SendDanmuPopup popup;

    PopupTouchListener(SendDanmuPopup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Logger2.debug(popup, "event:" + event);
        Rect rc = new Rect();
        popup.danmuView.getGlobalVisibleRect(rc);
        if (!rc.contains((int) event.getX(), (int)event.getY())) {
            popup.dismiss();
        }
        
        // Returning false leaves the event unconsumed, so the popup window still handles it
        // normally.
        return false;
    }

}
