/*
 * Delivers one result back to the page: run builds a javascript: URL that calls
 * window.musicApiBridge.invokeWebMethod with the callback id and the JSON-parsed result, then
 * loads it into the WebView.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import android.webkit.WebView;

import com.yy.android.yymusic.util.log.Logger2;

/**
 * @see JsApiInterface#invokeJSCallback(String, String)
 */
final class InvokeCallbackTask implements Runnable {
    final JsApiInterface jsApi;
    final String callbackId;
    final String result;
    final WebView webView;

    InvokeCallbackTask(JsApiInterface jsApi, String callbackId, String result, WebView webView) {
        this.jsApi = jsApi;
        this.callbackId = callbackId;
        this.result = result;
        this.webView = webView;
    }

    // escapes a value for use inside a single-quoted JS string literal
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped so the backslash put in front of each
        // quote is not doubled again; for example a'b becomes a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public final void run() {
        try {
            /**
             * 调用JS某个方法
             */
            String format = String.format("javascript:try{window.musicApiBridge.invokeWebMethod('%s',JSON.parse('%s'))}catch(e){if(console)console.log(e)}", escapeJs(callbackId), escapeJs(result));
            webView.loadUrl(format);
        } catch (Exception e) {
            Logger2.logException(this, e);
        }
    }
}
