/*
 * Runnable that immediately pops the top back-stack entry of the given recommend input fragment's
 * fragment manager.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

final class PopBackStackRunnable implements Runnable {
    final RecommendInputFragment fragment;

    PopBackStackRunnable(RecommendInputFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void run() {
        fragment.getFragmentManager().popBackStackImmediate();
    }
}
