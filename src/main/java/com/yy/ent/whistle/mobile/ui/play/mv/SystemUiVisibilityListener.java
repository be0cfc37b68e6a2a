/*
 * Only logs system UI visibility changes, reporting the bars as visible when the fullscreen bit is
 * clear and hidden when it is set; it changes no state.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.view.View;

import com.yy.android.yymusic.util.log.Logger2;

final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final VideoFragment fragment;

    SystemUiVisibilityListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        Logger2.info(fragment, "onSystemUiVisibilityChange:%d", visibility);
        // Only SYSTEM_UI_FLAG_FULLSCREEN is tested, so a change to the navigation flag alone logs
        // the same as before.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // The system bars are visible.
            Logger2.info(fragment, "system bars are visible");
        } else {
            // The system bars are NOT visible.
            Logger2.info(fragment, "system bars are not visible");
        }

        Logger2.info(fragment, "onSystemUiVisibilityChange");

    }
}
