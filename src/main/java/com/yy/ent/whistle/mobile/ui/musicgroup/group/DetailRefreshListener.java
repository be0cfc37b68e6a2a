/*
 * Decides what a pull-to-refresh gesture on GroupDetailFragment's list reloads, based on which end
 * of the list the user pulled.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.widget.ListView;

import com.yy.android.yymusic.pulltorefresh.library.OnRefreshListener;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase.Mode;

final class DetailRefreshListener implements OnRefreshListener<ListView> {
	final GroupDetailFragment fragment;

	DetailRefreshListener(GroupDetailFragment groupDetailFragment) {
		fragment = groupDetailFragment;
	}

	@Override
	public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// A pull from the top resets paging to page 1 and reloads the header. Any other mode asks
		// for list data without touching the page number.
		if (fragment.pullListView.getCurrentMode() == Mode.PULL_FROM_START) {
			fragment.page = 1;
			fragment.requestHeaderData(true);
		} else {
			fragment.requestListData(true);
		}
	}
}
