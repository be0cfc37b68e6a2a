/*
 * Receives a serialized result string to send back to the page.
 */
package com.yy.ent.whistle.mobile.ui.webview;

public interface JsCallback {
    void onResult(String ret);
}
