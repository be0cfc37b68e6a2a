/*
 * Decides the page for a pull-to-refresh gesture and asks SongBookFragment to reload with force.
 */
package com.yy.ent.whistle.mobile.ui.discovery.playlist;

import android.widget.ListView;

import com.yy.android.yymusic.pulltorefresh.library.OnRefreshListener;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;

final class SongBookRefreshListener implements
        OnRefreshListener<ListView>{
    final SongBookFragment fragment;
    SongBookRefreshListener(SongBookFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // Pull-down sets page 1 so loadData rebuilds the list; pull-up keeps the counter and
        // fetches the next page.
        if (fragment.pullListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
            fragment.currentPageIndex = 1;
        }
        fragment.requestData(true);
    }
}
