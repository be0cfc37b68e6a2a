/*
 * Implements "openLogin": once the fragment is confirmed present, it calls onNeedLogin on
 * CommonFilterClient clients through CoreManager, passing 2004, and ignores its argument.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.CommonFilterClient;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;
import com.yy.ent.whistle.mobile.ui.webview.WebViewException;
import com.yy.ent.whistle.mobile.ui.webview.WebViewFragment;

/**
 * 打开登录
 */

public final class OpenLoginMethod extends AbstractJsApiMethod {

	private UiBridgeModule fragmentRef;

	public OpenLoginMethod(UiBridgeModule fragmentRef) {
		this.fragmentRef = fragmentRef;
	}

	@Override
	public final String getName() {
		return "openLogin";
	}

	@Override
	public final Object execute(String arg, JsCallback callback)
			throws Exception {
		// The fragment is only checked, not used. A null reference still fails the call with
		// WebViewException, so no login request is sent.
		WebViewFragment web = fragmentRef.getFragmentRef().get();
		if (web == null) {
			throw new WebViewException("Out of memory,fragment was recycled!");
		} else {

			// 直接发送消息去展示登录界面
			CoreManager.invokeClients(CommonFilterClient.class, "onNeedLogin",
					2004);
			return new Object();
		}
	}
}
