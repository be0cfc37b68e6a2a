/*
 * Web view client for WebViewFragment. It records the last non-file URL that starts loading into
 * the fragment. It hides the fragment's status view when a page finishes or fails, and it lifts
 * the network image block when loading ends. The bridge parent still injects its script on finish.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

final class FragmentWebViewClient extends BaseWebViewClient {
	final WebViewFragment fragment;
	private boolean resourceLoading = false;

	public FragmentWebViewClient(WebViewFragment fragment,
			WebView webview) {
		super(webview);
		this.fragment = fragment;
	}

	@Override
	public final void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
		// Marks that resources are loading until onPageFinished clears the flag.
		this.resourceLoading = true;
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public final void onPageFinished(WebView view, String url) {
		// Lifts any network image block once the page is done, before the parent's finish handling
		// runs.
		view.getSettings().setBlockNetworkImage(false);
		super.onPageFinished(view, url);
		this.fragment.hideStatus();
		this.resourceLoading = false;
	}

	@Override
	public final void onPageStarted(WebView view, String url,
			Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (url == null)
			return;
		// Local file URLs such as the bundled error page are not stored, so the fragment keeps the
		// last remote address.
		if (!url.contains("file://"))
			this.fragment.mCurrentUrl = url;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// Only hides the status view; the parent's onReceivedError is not called.
		this.fragment.hideStatus();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view,
			String url) {
		return super.shouldOverrideUrlLoading(view, url);
	}
}
