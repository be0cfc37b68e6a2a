package com.yy.android.yymusic.pulltorefresh.library;

import android.view.View;

/**
 * Told when the user pulled far enough to refresh, or when setRefreshing started a refresh. The
 * view stays in the refreshing state until onRefreshComplete.
 */
public interface OnRefreshListener<V extends View> {

    void onRefresh(PullToRefreshBase<V> refreshView);
}
