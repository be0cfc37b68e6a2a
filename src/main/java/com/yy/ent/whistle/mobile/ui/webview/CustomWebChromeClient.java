/*
 * Chrome client for the web view's UI events. It forwards received page titles to an optional
 * TitleListener and logs console messages and custom view show and hide events. Everything else is
 * left to the default WebChromeClient behaviour. The listener is set from outside through the
 * setter and may be null, in which case title changes are dropped.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.yy.android.yymusic.util.log.Logger2;

/**
 * affiliated to webview，for ui action
 */
public final class CustomWebChromeClient extends WebChromeClient {
	/**
	 * Receives each page title; while null, no one is notified.
	 */
	private TitleListener titleListener;

	public final TitleListener getTitleListener() {
		return this.titleListener;
	}

	public final void setTitleListener(TitleListener titleListener) {
		this.titleListener = titleListener;
	}

	@Override
	public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		Logger2.info(this, "consoleMessage-->" + consoleMessage.message());
		return super.onConsoleMessage(consoleMessage);
	}

	public final void onHideCustomView() {
		super.onHideCustomView();
		Logger2.debug(this, "jdoe, onHideCustomView");
	}

	@Override
	public final boolean onJsAlert(WebView view, String url,
			String message, JsResult result) {
		return super.onJsAlert(view, url, message,
				result);
	}

	@Override
	public final boolean onJsPrompt(WebView view, String url,
			String message, String defaultValue,
			JsPromptResult result) {
		return super.onJsPrompt(view, url, message,
				defaultValue, result);
	}

	@Override
	public final void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		// The guard is needed because a listener is optional; ActionBarTitleListener is one
		// implementation, and it also skips empty titles.
		if (this.titleListener != null)
			this.titleListener.onTitleChanged(title);
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public final void onShowCustomView(View view, int requestedOrientation,
			WebChromeClient.CustomViewCallback callback) {
		// The three-argument overload exists from API level 14; on older releases the call is
		// dropped and no view is shown.
		if (Build.VERSION.SDK_INT >= 14) {
			super.onShowCustomView(view, requestedOrientation, callback);
			Logger2.debug(this, "jdoe, onShowCustomView2 view = " + view);
		}
	}

	public final void onShowCustomView(View view,
			WebChromeClient.CustomViewCallback callback) {
		// The two-argument overload passes straight to the default handling, without logging.
		super.onShowCustomView(view, callback);
	}
}
