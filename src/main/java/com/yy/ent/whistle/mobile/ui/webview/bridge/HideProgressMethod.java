/*
 * Implements "hideProgress": it finds the hosting fragment and dismisses whatever its activity's
 * dialog manager is showing, ignoring the argument and callback.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;
import com.yy.ent.whistle.mobile.ui.webview.WebViewException;
import com.yy.ent.whistle.mobile.ui.webview.WebViewFragment;
import com.yy.ent.whistle.mobile.ui.widget.dialog.AppDialog;

/**
 * 调用native原生的隐藏进度条
 * 
 */
public final class HideProgressMethod extends AbstractJsApiMethod {

	private UiBridgeModule fragmentRef;

	public HideProgressMethod(UiBridgeModule fragmentRef) {
		this.fragmentRef = fragmentRef;
	}

	@Override
	public final Object execute(String arg, JsCallback callback)
			throws Exception {
		// A null from the reference means there is no fragment to reach, so the call fails with
		// WebViewException rather than a NullPointerException further down.
		WebViewFragment web = fragmentRef.getFragmentRef().get();
		if (web == null) {
			throw new WebViewException("Out of memory,fragment was recycled!");
		} else {
			AppDialog dialogManager = web.getBaseActivity().getDialogManager();
			dialogManager.dismiss();
			return new Object();
		}
	}

	@Override
	public final String getName() {
		return "hideProgress";
	}

}
