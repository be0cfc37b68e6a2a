/*
 * Hides GroupDetailFragment's loading view, removing it from the layout, when run.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.view.View;

final class LoadingHideRunnable implements Runnable {
	final GroupDetailFragment fragment;

	LoadingHideRunnable(GroupDetailFragment groupDetailFragment) {
		fragment = groupDetailFragment;
	}

	@Override
	public final void run() {
		fragment.loadingView.setVisibility(View.GONE);
	}
}
