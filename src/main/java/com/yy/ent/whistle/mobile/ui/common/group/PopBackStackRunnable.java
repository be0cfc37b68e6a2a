/*
 * Immediately pops the fragment's back stack. SongBookSongGroupFragment posts this to its list
 * view after a song book is deleted, so the pop runs on a later pass of the UI thread.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

final class PopBackStackRunnable implements Runnable {
    final SongBookSongGroupFragment fragment;

    PopBackStackRunnable(SongBookSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getFragmentManager().popBackStackImmediate();
    }
}
