/*
 * Registers the JavaScript name "openLeadboard". Its execute ignores the argument and callback and
 * returns null without touching any fragment or navigator.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;

/**
 * 打开排行榜
 */
public final class OpenLeaderboardMethod extends AbstractJsApiMethod {

	@Override
	public final String getName() {
		return "openLeadboard";
	}

	@Override
	public final Object execute(String arg, JsCallback callback) {
		return null;
	}

}
