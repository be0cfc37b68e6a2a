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
	 * Optional; while it is null, title changes are not reported.
	 */
	private TitleListener titleListener;

	public final TitleListener getTitleListener() {
		return this.titleListener;
	}

	public final void setTitleListener(TitleListener paramTitleListener) {
		this.titleListener = paramTitleListener;
	}

	@Override
	public final boolean onConsoleMessage(ConsoleMessage paramConsoleMessage) {
		// Page console output is logged, then handled by the default implementation.
		Logger2.info(this, "consoleMessage-->" + paramConsoleMessage.message());
		return super.onConsoleMessage(paramConsoleMessage);
	}

	public final void onHideCustomView() {
		super.onHideCustomView();
		Logger2.debug(this, "jdoe, onHideCustomView");
	}

	@Override
	public final boolean onJsAlert(WebView paramWebView, String paramString1,
			String paramString2, JsResult paramJsResult) {
		return super.onJsAlert(paramWebView, paramString1, paramString2,
				paramJsResult);
	}

	@Override
	public final boolean onJsPrompt(WebView paramWebView, String paramString1,
			String paramString2, String paramString3,
			JsPromptResult paramJsPromptResult) {
		return super.onJsPrompt(paramWebView, paramString1, paramString2,
				paramString3, paramJsPromptResult);
	}

	@Override
	public final void onReceivedTitle(WebView paramWebView, String paramString) {
		super.onReceivedTitle(paramWebView, paramString);
		// Titles are forwarded only when a listener is set; the listener decides what to do with
		// empty titles.
		if (this.titleListener != null)
			this.titleListener.onTitleChanged(paramString);
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public final void onShowCustomView(View paramView, int paramInt,
			WebChromeClient.CustomViewCallback paramCustomViewCallback) {
		// The three-argument variant is passed on only from API 14; on older versions the request
		// is ignored.
		if (Build.VERSION.SDK_INT >= 14) {
			super.onShowCustomView(paramView, paramInt, paramCustomViewCallback);
			Logger2.debug(this, "jdoe, onShowCustomView2 view = " + paramView);
		}
	}

	/**
	 * The two-argument variant is always passed to the default implementation.
	 */
	public final void onShowCustomView(View paramView,
			WebChromeClient.CustomViewCallback paramCustomViewCallback) {
		super.onShowCustomView(paramView, paramCustomViewCallback);
	}
}
