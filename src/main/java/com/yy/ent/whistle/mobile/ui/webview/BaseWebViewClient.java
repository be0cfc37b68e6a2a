/*
 * Bridge-aware web view client that only logs navigation and lets the WebView load every URL
 * itself.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import android.webkit.WebView;

import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.webview.jsbridge.WVJSBridgeClient;

public class BaseWebViewClient extends WVJSBridgeClient {

  public BaseWebViewClient(WebView webView) {
    super(webView);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    Logger2.debug(this, "WebViewClient shouldOverrideUrlLoading webView =" + webView + ", url = " + url);
    // Returning false without calling the parent lets the WebView load the URL itself, and the
    // parent's scheme checks are not run.
    return false;
  }

}
