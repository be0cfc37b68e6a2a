/*
 * Forwards a pull-to-refresh gesture on the song list to the fragment's onReloadData without using
 * the refresh view. The details handler ends the gesture later by calling onRefreshComplete.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.widget.ListView;

import com.yy.android.yymusic.pulltorefresh.library.OnRefreshListener;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;

final class PullRefreshListener implements OnRefreshListener<ListView> {
    final PublicSongBookFragment fragment;

    PullRefreshListener(PublicSongBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.onReloadData();
    }
}
