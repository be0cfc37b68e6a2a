/*
 * Implements "playMv": it reads mvId from the JSON argument and opens the MV player for it from
 * the fragment's activity through AppNavigator.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.google.gson.JsonObject;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;
import com.yy.ent.whistle.mobile.ui.webview.JsonUtil;
import com.yy.ent.whistle.mobile.ui.webview.WebViewException;
import com.yy.ent.whistle.mobile.ui.webview.WebViewFragment;
import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

/**
 * 打开MV
 */

public final class PlayMvMethod extends AbstractJsApiMethod {
	private UiBridgeModule fragmentRef;

	public PlayMvMethod(UiBridgeModule fragmentRef) {
		this.fragmentRef = fragmentRef;
	}

	@Override
	public final Object execute(String arg, JsCallback callback)
			throws Exception {
		JsonObject root = JsonUtils.parseObject(arg);
		// Round-tripping through long rejects non-numeric or out-of-range ids with
		// NumberFormatException and normalises valid ones, so "0005" reaches the player as "5".
		long id = Long.valueOf(JsonUtil.getString(root, "mvId"));
		WebViewFragment web = fragmentRef.getFragmentRef().get();
		// A null fragment reference fails the call with WebViewException, and nothing is opened.
		if (web == null) {
			throw new WebViewException("Out of memory,fragment was recycled!");
		} else {
			AppNavigator.openMvPlayer(web.getActivity(), String.valueOf(id));
			return new Object();
		}
	}

	@Override
	public final String getName() {
		return "playMv";
	}

}
