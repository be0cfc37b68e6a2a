/*
 * Hides the status and navigation bars by adding flags to the window decor view's current system
 * UI visibility, keeping flags already set.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.os.Build;
import android.view.View;

final class ShowFullscreenTask implements Runnable {
    final VideoFragment fragment;

    ShowFullscreenTask(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        View decorView = fragment.getActivity().getWindow().getDecorView();
        int systemUiVisibility=decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // On KitKat and later the immersive flag is added so the hidden navigation bar does not
        // return on the first touch; older versions lack that flag.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            systemUiVisibility=systemUiVisibility|View.SYSTEM_UI_FLAG_IMMERSIVE;
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
    }
}
