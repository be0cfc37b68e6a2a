/*
 * Hides the video's center overlay buttons through VideoCenterButtonController.hide when run.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

final class HideCenterButtonsTask implements Runnable {
    final VideoFragment fragment;

    HideCenterButtonsTask(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mVideoCenterButtonController.hide();
    }
}
