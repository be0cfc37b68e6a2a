package com.yy.ent.whistle.mobile.ui.webview.jsbridge;

import android.webkit.WebView;

import com.yy.android.yymusic.util.log.Logger2;

final class LoadUrlTask
  implements Runnable
{
  final WVJSBridgeClient owner;
  final String url;
  final WebView webView;

  LoadUrlTask(WVJSBridgeClient paramWVJSBridgeClient, WebView paramWebView, String paramString)
  {
    this.owner = paramWVJSBridgeClient;
    this.webView = paramWebView;
    this.url = paramString;
  }

  /**
   * Runs on the UI thread. Any exception from loadUrl is logged and swallowed instead of
   * propagating.
   */
  public final void run()
  {
    try
    {
      this.webView.loadUrl(this.url);
      return;
    }
    catch (Exception localException)
    {
      Logger2.logException(this, localException);
    }
  }
}
