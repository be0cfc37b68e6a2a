/*
 * Closes the search screen when run, so a finish can be posted to a view's message queue.
 */
package com.yy.ent.whistle.mobile.ui.search;

final class FinishRunnable implements Runnable {

    final SearchFragment fragment;

    FinishRunnable(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.finish();
    }
}
