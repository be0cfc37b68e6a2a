/*
 * Sets the fragment root view's system UI visibility to 0, clearing every flag on that view so the
 * system bars may show again.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.annotation.SuppressLint;

final class ResetSystemUiTask implements Runnable {
    final VideoFragment fragment;

    ResetSystemUiTask(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NewApi")
    @Override
    public void run() {
        int uiOptions = fragment.mRootView.getSystemUiVisibility();
        uiOptions = 0;
        fragment.mRootView.setSystemUiVisibility(uiOptions);
    }
}
