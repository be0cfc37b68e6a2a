/*
 * Object exposed to page JavaScript as wvJSBridgeObject, holding its bridge host.
 */
package com.yy.ent.whistle.mobile.ui.webview.jsbridge;

public final class JsBridgeObject {
  private BridgeHost host = null;

  public JsBridgeObject(BridgeHost bridgeHost) {
    this.host = bridgeHost;
  }
}
