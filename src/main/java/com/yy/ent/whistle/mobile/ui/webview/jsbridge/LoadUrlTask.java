/*
 * Runnable that loads a URL into a web view, so the load can run on the UI thread; exceptions are
 * logged, not thrown.
 */
package com.yy.ent.whistle.mobile.ui.webview.jsbridge;

import android.webkit.WebView;

import com.yy.android.yymusic.util.log.Logger2;

final class LoadUrlTask
  implements Runnable
{
  final WVJSBridgeClient owner;
  final String url;
  final WebView webView;

  LoadUrlTask(WVJSBridgeClient owner, WebView webView, String url)
  {
    this.owner = owner;
    this.webView = webView;
    this.url = url;
  }

  public final void run()
  {
    try
    {
      this.webView.loadUrl(this.url);
      return;
    }
    catch (Exception e)
    {
      Logger2.logException(this, e);
    }
  }
}
