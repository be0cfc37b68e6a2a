/*
 * Runnable wrapping VideoFragment.updateDanmuState so the update can be posted to a handler.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

final class UpdateDanmuStateTask implements Runnable {
    final VideoFragment fragment;
    UpdateDanmuStateTask(VideoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.updateDanmuState();
    }
}
