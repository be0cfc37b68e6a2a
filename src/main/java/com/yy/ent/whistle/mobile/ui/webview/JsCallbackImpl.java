/*
 * Ties a page callback id to its JsApiInterface; onResult forwards each result there, which posts
 * it to the WebView on the main thread.
 */
package com.yy.ent.whistle.mobile.ui.webview;

final class JsCallbackImpl implements JsCallback {
    final JsApiInterface jsApiInterface;
    final String callbackId;

    JsCallbackImpl(JsApiInterface jsApiInterface, String callbackId) {
        this.jsApiInterface = jsApiInterface;
        this.callbackId = callbackId;
    }

    @Override
    public final void onResult(String ret) {
        jsApiInterface.invokeJSCallback(callbackId, ret);
    }
}
