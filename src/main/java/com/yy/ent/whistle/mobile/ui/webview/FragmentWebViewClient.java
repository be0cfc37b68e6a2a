package com.yy.ent.whistle.mobile.ui.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

final class FragmentWebViewClient extends BaseWebViewClient {
	final WebViewFragment fragment;
	private boolean resourceLoading = false;

	public FragmentWebViewClient(WebViewFragment paramWebViewFragment,
			WebView webview) {
		super(webview);
		this.fragment = paramWebViewFragment;
	}

	@Override
	public final void onLoadResource(WebView paramWebView, String paramString) {
		super.onLoadResource(paramWebView, paramString);
		this.resourceLoading = true;
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public final void onPageFinished(WebView paramWebView, String paramString) {
		// Image loading is unblocked once the page finishes. The superclass then injects the
		// bridge script and flushes pending messages.
		paramWebView.getSettings().setBlockNetworkImage(false);
		super.onPageFinished(paramWebView, paramString);
		this.fragment.hideStatus();
		this.resourceLoading = false;
	}

	@Override
	public final void onPageStarted(WebView paramWebView, String paramString,
			Bitmap paramBitmap) {
		super.onPageStarted(paramWebView, paramString, paramBitmap);
		if (paramString == null)
			return;
		// Local file pages, such as the bundled failure page, never replace mCurrentUrl, so it
		// keeps the last remote address.
		if (!paramString.contains("file://"))
			this.fragment.mCurrentUrl = paramString;
	}

	@Override
	public final void onReceivedError(WebView paramWebView, int paramInt,
			String paramString1, String paramString2) {
		// Only the status is hidden. The superclass handler, which loads the failure page, is not
		// called from here.
		this.fragment.hideStatus();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView paramWebView,
			String paramString) {
		return super.shouldOverrideUrlLoading(paramWebView, paramString);
	}
}
