/*
 * Runs on the UI thread after MyMusicRefreshListener posts it, and tells the fragment's
 * pull-to-refresh list view that the refresh is complete.
 */
package com.yy.ent.whistle.mobile.ui.mine;

final class RefreshRunnable implements Runnable {
    final MyMusicRefreshListener listener;

    RefreshRunnable(MyMusicRefreshListener mymusicrefreshlistener) {
        super();
        listener = mymusicrefreshlistener;
    }

    @Override
    public final void run() {
        listener.fragment.pullListView.onRefreshComplete();
    }
}
