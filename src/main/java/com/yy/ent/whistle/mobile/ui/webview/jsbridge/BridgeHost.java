/*
 * Empty marker interface; JsBridgeObject holds a reference to one.
 */
package com.yy.ent.whistle.mobile.ui.webview.jsbridge;

public interface BridgeHost {
}
