/*
 * Web view client that connects page JavaScript with native code. After each page finishes, it
 * injects a bridge script read once from the app assets. It then sends any queued JSON messages to
 * the page's dispatchMsgToJs function and drops the queue. Scripts and URL loads are posted to the
 * activity's UI thread: evaluateJavascript is used on API 19 and above, and javascript: URLs
 * through loadUrl below that. Navigation is intercepted: wvjbscheme queue signals make the page
 * flush its message queue, and other non-mp4 URLs are reloaded into the same view.
 */
package com.yy.ent.whistle.mobile.ui.webview.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.webview.bridge.IJavascriptCallback;
import com.yy.ent.whistle.mobile.ui.webview.bridge.INativeHandler;
import com.yy.ent.whistle.mobile.utils.AssetUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

@SuppressLint({ "SetJavaScriptEnabled" })
public class WVJSBridgeClient extends WebViewClient implements BridgeHost {
  // Loaded once when the class initialises, which requires the app context to be set by then; all
  // instances share it.
  private static String bridgeScript = AssetUtils.readText(BasicConfig.INSTANCE.getAppContext().getAssets(), "musicApiBridge.js", "UTF-8");
  private String currentUrl = "";
  private long nextCallbackId = 1L;
  private HashMap<String, IJavascriptCallback> javascriptCallbacks = new HashMap();
  private HashMap<String, INativeHandler> nativeHandlers = new HashMap();
  // Messages waiting for the next page finish; null or empty means there is nothing to send, and
  // it is reset to null after every finish.
  private ArrayList<JSONObject> pendingMessages = null;
  private boolean bridgeReady = false;
  // Held weakly so the client does not keep a destroyed WebView alive; pending messages are
  // skipped once it is gone.
  private WeakReference<WebView> webViewRef;

  public WVJSBridgeClient(WebView webView) {
    if (webView != null) {
      this.webViewRef = new WeakReference(webView);
      // The bridge object is only exposed on API 17 and above; older releases get no JavaScript
      // interface from here.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        webView.addJavascriptInterface(new JsBridgeObject(this), "wvJSBridgeObject");
      }
    } else {
      // Without a WebView, no reference is kept and no interface is added.
      Logger2.error(this, "WVJSBridgeClient must create with a webview not nullable.");
    }
  }

  // Posts the load through the view's context, which must be an Activity or the cast throws; a
  // null view or URL is ignored.
  private void loadUrlOnUiThread(WebView webView, String url) {
    if ((webView != null) && (url != null))
      ((Activity) webView.getContext()).runOnUiThread(new LoadUrlTask(this, webView, url));
  }

  private void evaluateScript(WebView webView, String script) {
    // On API 18 and below, the javascript: URL is loaded instead, since evaluateJavascript only
    // exists from API 19.
    if (Build.VERSION.SDK_INT <= 18) {
      loadUrlOnUiThread(webView, script);
    } else {
      if ((webView == null) || (StringUtils.isEmpty(script)))
        return;
      ((Activity) webView.getContext()).runOnUiThread(new EvaluateJsTask(this, webView, script));
    }
  }

  public void onLoadResource(WebView view, String url) {
    super.onLoadResource(view, url);
    Logger2.debug(this, "onLoadResource url = " + url);
  }

  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    Logger2.debug(this, "web onPageFinished url = " + url);
    if (!this.currentUrl.equalsIgnoreCase(url))
      this.currentUrl = url;
    Logger2.debug(this, "jdoe dispatchJSBridgeReadyEvent");
    // The script is injected after every page finish, so each newly loaded page gets its own copy
    // of the bridge.
    String str1 = "javascript:" + bridgeScript;
    evaluateScript(view, str1);
    Logger2.debug(this, "dispatchJSBridgeReadyEvent");
    if ((this.pendingMessages != null) && (!this.pendingMessages.isEmpty())) {
      Iterator iterator = this.pendingMessages.iterator();
      while (iterator.hasNext()) {
        JSONObject message = (JSONObject) iterator.next();
        WebView webView = this.webViewRef.get();
        if ((webView == null) || (message == null))
          continue;
        // Backslashes are escaped first so the later escapes are not doubled; then quotes and line
        // breaks are escaped so the JSON fits in a single-quoted JS string. For example,
        // {"a":"x'y"} becomes {\"a\":\"x\'y\"}.
        String str2 = message.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\f", "\\f");
        if (str2 == null)
          continue;
        Logger2.debug(this, "jdoe, dispathMessage msg = " + str2);
        evaluateScript(webView, "javascript:dispatchMsgToJs('" + str2 + "')");
      }
      // Clearing and then nulling the list means each queued message is dispatched at most once,
      // on the first page finish after it was queued.
      this.pendingMessages.clear();
    }
    this.pendingMessages = null;
  }

  public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    // Only http and https loads reset bridgeReady; javascript: and file: URLs leave it unchanged.
    if ((!StringUtils.isEmpty(url)) && ((url.startsWith("http://")) || (url.startsWith("https://"))))
      this.bridgeReady = false;
    super.onPageStarted(webView, url, favicon);
  }

  public void onReceivedError(WebView webView, int errorCode, String description, String url) {
    super.onReceivedError(webView, errorCode, description, url);
    Logger2.error(this, "onReceivedError errorCode:" + errorCode + ",description:" + description + ",failingUrl:" + url);
    // Clears the broken page and shows the bundled error page from assets instead.
    webView.clearView();
    loadUrlOnUiThread(webView, "file:///android_asset/load_page_fail.html");
  }

  public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
    // The default handling cancels the load, so pages with certificate errors do not load.
    super.onReceivedSslError(webView, sslErrorHandler, sslError);
    Logger2.error(this, "onReceivedSslError:" + sslError);
  }

  public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    Logger2.debug(this, "rroe load web url = " + url);
    Uri uri = Uri.parse(url);
    // mp4 links are only logged and then consumed by returning true, so the WebView does not
    // navigate to them.
    if ("mp4".equalsIgnoreCase(MimeTypeMap.getFileExtensionFromUrl(url))) {
      Logger2.debug(this, "mp4 url " + url);
      webView.getContext();
    } else {
      // Bridge signal URLs are never loaded. The queue-message host asks the page's bridge to hand
      // over its queued calls, and other hosts are swallowed by the final return.
      if (uri.getScheme().equalsIgnoreCase("wvjbscheme")) {
        if (uri.getHost().equalsIgnoreCase("__WVJB_QUEUE_MESSAGE__")) {
          evaluateScript(webView, "javascript:WebViewJavascriptBridge._fetchQueue();");
          return true;
        }
      } else {
        // Other URLs are loaded explicitly on the UI thread and reported as handled, which keeps
        // navigation inside this WebView.
        loadUrlOnUiThread(webView, url);
        return true;
      }
    }
    return true;
  }

}
