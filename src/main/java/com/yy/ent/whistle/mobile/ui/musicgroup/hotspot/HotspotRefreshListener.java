/*
 * Turns a pull on the hot-topic list into a data request: a pull from the top first resets the
 * fragment's page to 1, any other pull keeps the current page, and both then call
 * requestListData(true).
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.hotspot;

import android.widget.ListView;

import com.yy.android.yymusic.pulltorefresh.library.OnRefreshListener;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase.Mode;

/**
 * Pull-down reloads from page 1; pull-up loads the next page.
 */
final class HotspotRefreshListener implements OnRefreshListener<ListView> {

    final HotspotFragment fragment;

    HotspotRefreshListener(HotspotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // The current mode tells which end was pulled; a pull-up leaves page unchanged.
        if (fragment.pullListView.getCurrentMode() == Mode.PULL_FROM_START) {
            fragment.page = 1;
        }
        fragment.requestListData(true);
    }
}
