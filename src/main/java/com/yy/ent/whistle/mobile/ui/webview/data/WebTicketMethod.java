/*
 * Implements "requestWebTicket": it fetches the ticket from MainThreadPoster and returns it as
 * {"ticket": ...}.
 */
package com.yy.ent.whistle.mobile.ui.webview.data;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.core.loaders.MainThreadPoster;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;
import com.yy.ent.whistle.mobile.ui.webview.WebViewException;

/**
 * 获取校验Ticket
 */
public final class WebTicketMethod extends AbstractJsApiMethod {

	@Override
	public final String getName() {
		return "requestWebTicket";
	}

	@Override
	public final Object execute(String arg, JsCallback callback)
			throws Exception {
		JsonObject json = new JsonObject();
		String ticket = MainThreadPoster.getInstance().getTicket();
		// TextUtils.isEmpty is true for both null and "", so either case fails the call with
		// WebViewException instead of returning an empty ticket.
		if (TextUtils.isEmpty(ticket)) {
			throw new WebViewException("Can't get the tikect!");
		}
		json.addProperty("ticket", ticket);
		return json;

	}

}
