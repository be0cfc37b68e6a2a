/*
 * Click handler for the reload fragment that ignores clicks while reload is disabled; when enabled
 * it forwards the click to the fragment's listener if a network is available, else shows the
 * no-network toast.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.view.View;

import com.yy.android.yymusic.util.NetworkUtils;

/**
 * 重新加载的点击监听器。
 *
 */
final class ReloadClickListener implements View.OnClickListener {
	
	final ReloadFragment fragment;
	
	ReloadClickListener(ReloadFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
		if (fragment.isReloadEnabled()) {
			if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
				if (fragment.getClickListener() != null) {
					fragment.getClickListener().onClick(v);
				}
			} else {
				ReloadFragment.showNetworkNotCapableToast();
			}
		}
	}
}
