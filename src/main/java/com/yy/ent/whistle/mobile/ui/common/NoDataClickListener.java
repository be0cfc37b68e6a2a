/*
 * Click handler for the no-data fragment: with a network available it passes the click to the
 * fragment's listener when set, otherwise it shows the no-network toast.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.view.View;

import com.yy.android.yymusic.util.NetworkUtils;

/**
 * 没有数据的点击监听器。
 *
 */
final class NoDataClickListener implements View.OnClickListener {

	final NoDataFragment fragment;
	
	NoDataClickListener(NoDataFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
		if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
			if (fragment.getClickListener() != null) {
				fragment.getClickListener().onClick(v);
			}
		} else {
			NoDataFragment.showNetworkNotCapableToast();
		}
	}
	
}
