/*
 * Implements "showProgress": it reads msg from the JSON argument and shows a progress dialog with
 * that text through the activity's dialog manager. HideProgressMethod closes it by dismissing
 * through the same getter.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;
import com.yy.ent.whistle.mobile.ui.webview.WebViewException;
import com.yy.ent.whistle.mobile.ui.webview.WebViewFragment;
import com.yy.ent.whistle.mobile.ui.widget.dialog.AppDialog;

/**
 * 调用native原生的显示进度条
 * 
 */

public final class ShowProgressMethod extends AbstractJsApiMethod {

	private UiBridgeModule fragmentRef;

	public ShowProgressMethod(UiBridgeModule fragmentRef) {
		this.fragmentRef = fragmentRef;
	}

	@Override
	public final Object execute(String arg, JsCallback callback)
			throws Exception {
		// 解析JSON
		JsonObject root = JsonUtils.parseObject(arg);
		// A missing msg member throws here, before the fragment reference is read.
		String msg = root.get("msg").getAsString();
		WebViewFragment web = fragmentRef.getFragmentRef().get();
		// Null from the reference fails the call with WebViewException, and no dialog is shown.
		if (web == null) {
			throw new WebViewException("Out of memory,fragment was recycled!");
		} else {
			AppDialog dialogManager = web.getBaseActivity().getDialogManager();
			web.getActivity();
			dialogManager.showProgressDialog(msg, false);
			return new Object();
		}
	}

	@Override
	public final String getName() {
		return "showProgress";
	}

}
