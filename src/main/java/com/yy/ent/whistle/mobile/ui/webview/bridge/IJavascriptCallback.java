package com.yy.ent.whistle.mobile.ui.webview.bridge;

/**
 * The page's callback of a message sent through the WebViewJavascriptBridge-style bridge: it is
 * answered with the response data (a JSON string).
 */
public interface IJavascriptCallback {

    void onCallback(String responseData);
}
