/*
 * Runnable that runs a script string in a web view with evaluateJavascript, logging any exception
 * instead of letting it escape.
 */
package com.yy.ent.whistle.mobile.ui.webview.jsbridge;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

import com.yy.android.yymusic.util.log.Logger2;

final class EvaluateJsTask
  implements Runnable
{
  final WVJSBridgeClient owner;
  final String script;
  final WebView webView;

  EvaluateJsTask(WVJSBridgeClient owner, WebView webView, String script)
  {
    this.owner = owner;
    this.webView = webView;
    this.script = script;
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public final void run()
  {
    try
    {
      // evaluateJavascript exists from API 19; on API 18 or lower the task does nothing, because
      // the caller uses loadUrl there.
      if (Build.VERSION.SDK_INT > 18)
        this.webView.evaluateJavascript(this.script, null);
      return;
    }
    catch (Exception e)
    {
      Logger2.logException(this, e);
    }
  }
}
