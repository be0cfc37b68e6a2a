/*
 * Implements "isLogin": it reads the current login flag from UserManager and returns it as the
 * boolean member "state", e.g. {"state": true}. The argument is ignored.
 */
package com.yy.ent.whistle.mobile.ui.webview.data;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;

/**
 * 获取登录状态
 */
public final class LoginStateMethod extends AbstractJsApiMethod {

	@Override
	public final String getName() {
		return "isLogin";
	}

	@Override
	public final Object execute(String arg, JsCallback callback)
			throws Exception {
		JsonObject json = new JsonObject();
		boolean isLogin = UserManager.getInstance().isLogin();
		json.addProperty("state", isLogin);
		return json;
	}

}
