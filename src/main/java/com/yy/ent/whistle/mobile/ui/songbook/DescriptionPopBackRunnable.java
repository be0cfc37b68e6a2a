/*
 * Pops the info fragment's back stack immediately; DescriptionUpdateCallback posts it after a
 * successful description update.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

final class DescriptionPopBackRunnable implements Runnable {

    final DescriptionUpdateCallback callback;

    DescriptionPopBackRunnable(DescriptionUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.fragment.getFragmentManager().popBackStackImmediate();
    }
}
