/*
 * Click listener that hides the fragment's progress view, but only when it was built with
 * hideOnClick set; otherwise clicks do nothing.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import android.view.View;

final class HideProgressClickListener implements View.OnClickListener {
	final WebViewFragment fragment;
	final boolean hideOnClick;

	HideProgressClickListener(WebViewFragment fragment,
			boolean hideOnClick) {
		this.fragment = fragment;
		this.hideOnClick = hideOnClick;
	}

	public final void onClick(View view) {
		if (this.hideOnClick)
			this.fragment.hideProgress();
	}
}
