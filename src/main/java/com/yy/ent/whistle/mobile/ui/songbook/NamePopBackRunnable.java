/*
 * Pops the name fragment's back stack immediately; NameUpdateCallback posts it after a successful
 * name update.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

final class NamePopBackRunnable implements Runnable {

    final NameUpdateCallback callback;

    NamePopBackRunnable(NameUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.fragment.getFragmentManager().popBackStackImmediate();
    }
}
