/*
 * Closes SbkSummaryFragment when run. It holds nothing but the fragment, so it can be posted once
 * publishing has finished.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

/**
 * After publishing, leaves the summary screen.
 */
final class PublishCompleteRunnable implements Runnable {
    final SbkSummaryFragment fragment;

    PublishCompleteRunnable(SbkSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.finish();
    }
}
