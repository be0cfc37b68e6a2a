/*
 * Implements "openWebView": it reads title, url and target from the JSON argument. For "_blank" it
 * opens the url in a new page through AppNavigator; for "_self" it loads the url into the current
 * fragment via OpenWebViewRunnable.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;
import com.yy.ent.whistle.mobile.ui.webview.WebViewFragment;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

/**
 * 打开另一个网页
 */
public final class OpenWebViewMethod extends AbstractJsApiMethod {
    private UiBridgeModule fragmentRef;

    public OpenWebViewMethod(UiBridgeModule fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    @Override
    public final Object execute(String arg, JsCallback callback) throws Exception {
        JsonObject root = JsonUtils.parseObject(arg);
        String title = root.get("title").getAsString();
        String url = root.get("url").getAsString();
        String target = root.get("target").getAsString();

        WebViewFragment web = fragmentRef.getFragmentRef().get();
        // A missing fragment is not an error here, unlike the other bridge methods. Nothing opens
        // and an empty JSON object is still returned, and any other target value is dropped the
        // same way.
        if (web != null) {
            if ("_blank".equals(target)) {// 在新页面打开
                AppNavigator.openWebPage(web.getActivity(), url, title, 0);
            } else if ("_self".equals(target)) {// 在当前页面打开

                // runOnUiThread makes the fragment update happen on the main thread, whatever
                // thread execute runs on.
                web.getActivity().runOnUiThread(
                        new OpenWebViewRunnable(this, web, url, title));
            }
        }

        return new JsonObject();
    }

    @Override
    public final String getName() {
        return "openWebView";
    }

}
