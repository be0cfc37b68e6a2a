/*
 * Turns a pull-to-refresh gesture on the home list into a new load request on DiscoveryFragment.
 * DiscoveryLoaderCallbacks later calls onRefreshComplete to end the gesture.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.widget.ListView;

import com.yy.android.yymusic.pulltorefresh.library.OnRefreshListener;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;

final class DiscoveryRefreshListener implements OnRefreshListener<ListView> {

    final DiscoveryFragment fragment;

    DiscoveryRefreshListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.requestLoad();
    }
}
