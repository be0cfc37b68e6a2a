/*
 * Opens the soft keyboard on the popup's input field. SendDanmuPopup posts it to the view so it
 * runs after the popup is shown.
 */
package com.yy.ent.whistle.mobile.ui.play.danmu;

import android.app.Activity;

final class ShowKeyboardTask implements Runnable {

    final Activity activity;
    final SendDanmuPopup popup;

    ShowKeyboardTask(SendDanmuPopup popup, Activity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public final void run() {
        popup.danmuView.showKeyboard(activity);
    }
}
