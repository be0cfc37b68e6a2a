/*
 * Loads the next page of the last search when the result list is pulled from its end.
 */
package com.yy.ent.whistle.mobile.ui.search;

import android.widget.ListView;

import com.yy.android.yymusic.pulltorefresh.library.OnRefreshListener;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;

final class ResultRefreshListener implements OnRefreshListener<ListView> {

    final SearchFragment fragment;

    ResultRefreshListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // E.g. with page 2 shown, this asks for page 3 of the same query.
        fragment.queryFromRemote(fragment.lastQueryString, fragment.currentPage + 1);
    }
}
