/*
 * Pull-to-refresh listener for the comment list: each refresh gesture asks the CommentView to load
 * its next page.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import android.widget.ListView;

import com.yy.android.yymusic.pulltorefresh.library.OnRefreshListener;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;

final class ListRefreshListener implements OnRefreshListener<ListView> {

    final CommentView view;

    ListRefreshListener(CommentView view) {
        this.view = view;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        view.loadNextPage();
    }
}
