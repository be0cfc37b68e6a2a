package com.yy.ent.whistle.mobile.ui.webview;

import android.view.View;

final class HideProgressClickListener implements View.OnClickListener {
	final WebViewFragment fragment;
	final boolean hideOnClick;

	HideProgressClickListener(WebViewFragment paramWebViewFragment,
			boolean paramBoolean) {
		this.fragment = paramWebViewFragment;
		this.hideOnClick = paramBoolean;
	}

	/**
	 * Clicks do nothing unless this listener was built with hideOnClick set to true.
	 */
	public final void onClick(View paramView) {
		if (this.hideOnClick)
			this.fragment.hideProgress();
	}
}
