/*
 * Handles the "toast" call from web page script. It parses the JSON argument string, reads the
 * message and the duration, and shows a toast on the fragment that the UiBridgeModule passed in
 * holds weakly.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.ent.whistle.mobile.ui.webview.JsonUtil;
import com.yy.ent.whistle.mobile.ui.webview.JsApiArgs;
import com.yy.ent.whistle.mobile.ui.webview.WebViewException;
import com.yy.ent.whistle.mobile.ui.webview.WebViewFragment;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;

/**
 * script bridge
 *
 */
public final class ToastBridgeHandler extends AbstractJsApiMethod {
	
	private UiBridgeModule bridge;
	
	public ToastBridgeHandler(UiBridgeModule bridge) {
	    this.bridge = bridge;
	}
	
	@Override
    public final Object execute(String args, JsCallback callback) throws Exception {		
		JsonObject obj = JsonUtils.parseObject(args);
		// Gson's JsonObject.get returns null for a missing member, so this line throws if "msg" is
		// absent.
		String msg = obj.get("msg").getAsString();
		long duration = Long.valueOf(JsApiArgs.get(obj, "duration"));
		WebViewFragment fragment = this.bridge.getFragmentRef().get();
		// The module holds the fragment only weakly, so it may already be collected or cleared by
		// dispose; the call then fails with WebViewException instead of doing nothing.
		if (fragment == null) {
			throw new WebViewException("Out of memory,fragment was recycled!");
		}		 
		// The cast keeps only the low 32 bits of the long, so a duration above Integer.MAX_VALUE
		// wraps around.
		fragment.toast(msg, (int)duration);
		// A new empty Object is the result, so no data goes back to the page.
		return new Object();
	}
	/**
     * 方法名
     * @return
     */
    @Override
    public final String getName() {
        return "toast";
    }
}
