/*
 * Runnable wrapper, so that hiding the fragment's progress view can be scheduled as a task.
 */
package com.yy.ent.whistle.mobile.ui.webview;

final class HideProgressTask implements Runnable {
	final WebViewFragment fragment;

	HideProgressTask(WebViewFragment fragment) {
		this.fragment = fragment;
	}

	public final void run() {
		this.fragment.hideProgress();
	}
}
