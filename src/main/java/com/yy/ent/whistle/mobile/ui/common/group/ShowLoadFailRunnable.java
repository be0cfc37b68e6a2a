/*
 * Runnable that, when run, calls the owning fragment's showLoadFail; it holds only the fragment
 * reference.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

final class ShowLoadFailRunnable implements Runnable {
    final SongsWithHeaderFragment fragment;

    ShowLoadFailRunnable(SongsWithHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showLoadFail();
    }
}
