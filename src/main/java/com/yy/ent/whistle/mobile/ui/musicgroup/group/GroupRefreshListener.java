/*
 * Reloads GroupFragment's group list when the user pulls down from the top of the list.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.widget.ListView;

import com.yy.android.yymusic.pulltorefresh.library.OnRefreshListener;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;
import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase.Mode;

final class GroupRefreshListener implements OnRefreshListener<ListView> {

	final GroupFragment fragment;

	GroupRefreshListener(GroupFragment groupFragment) {
		fragment = groupFragment;
	}

	@Override
	public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pulls from any other end are ignored. GroupFragment's initView enables only the top
		// pull.
		if (fragment.pullListView.getCurrentMode() == Mode.PULL_FROM_START) {
			fragment.requestListData(true);
		}
	}
}
