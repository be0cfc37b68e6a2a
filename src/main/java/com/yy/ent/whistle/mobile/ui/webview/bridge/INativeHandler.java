package com.yy.ent.whistle.mobile.ui.webview.bridge;

/**
 * A native handler the page calls by name through the WebViewJavascriptBridge-style bridge. It
 * gets the message data (a JSON string) and the page's callback, if the page gave one.
 */
public interface INativeHandler {

    void handle(String data, IJavascriptCallback callback);
}
