/*
 * Click handler for the network-error fragment: when a network is available it forwards the click
 * to the fragment's own listener, if one is set; otherwise it shows the no-network toast.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.view.View;

import com.yy.android.yymusic.util.NetworkUtils;

/**
 * 没有网络的点击监听器。
 *
 */
final class NetworkErrorClickListener implements View.OnClickListener {
	
	final NetworkErrorFragment fragment;

	NetworkErrorClickListener(NetworkErrorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
			if (fragment.getClickListener() != null) {
				fragment.getClickListener().onClick(v);
			}
		} else {
			NetworkErrorFragment.showNetworkNotCapableToast();
		}
	}

}
