/*
 * Runnable wrapping VideoFragment.hideVideoCtrl so the hide can be posted to a handler.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

final class HideVideoCtrlTask implements Runnable {

    final VideoFragment fragment;

    HideVideoCtrlTask(VideoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.hideVideoCtrl();
    }
}
