/*
 * Runnable whose only job, when run, is to make the owning fragment show its load-failure state.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

final class ShowLoadFailDelayedRunnable implements Runnable {
    final SongsWithHeaderFragment fragment;

    ShowLoadFailDelayedRunnable(SongsWithHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showLoadFail();
    }
}
