/*
 * Implements "responseShare": it takes title, link, imgUrl and desc from the JSON argument, copies
 * them into a share model, and opens the app's custom share screen for it from the fragment's
 * activity.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.ent.whistle.mobile.ui.share.model.UMengShareModel;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;
import com.yy.ent.whistle.mobile.ui.webview.WebViewException;
import com.yy.ent.whistle.mobile.ui.webview.WebViewFragment;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

/**
 * 本应用分享
 */
public final class ResponseShareMethod extends AbstractJsApiMethod {
    private UiBridgeModule fragmentRef;

    public ResponseShareMethod(UiBridgeModule fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    @Override
    public final Object execute(String arg, JsCallback callback) throws Exception {

        JsonObject root = JsonUtils.parseObject(arg);
        // All four members must be present. A missing one makes get() return null and throws
        // before the fragment is looked up.
        String title = root.get("title").getAsString();
        String link = root.get("link").getAsString();
        String imgUrl = root.get("imgUrl").getAsString();
        String desc = root.get("desc").getAsString();
        WebViewFragment web = fragmentRef.getFragmentRef().get();
        if (web == null) {
            throw new WebViewException("Out of memory,fragment was recycled!");
        } else {
            UMengShareModel share = new UMengShareModel();
            share.setImgUrl(imgUrl);
            // link becomes the target url and desc the content. The fixed type 5, together with
            // the "Project" and empty arguments passed below, is the same for every share made
            // here.
            share.setType(5);
            share.setTargetUrl(link);
            share.setTitle(title);
            share.setContent(desc);
            AppNavigator.openCustomShare(web.getActivity(), share, "Project", "");
            return new Object();
        }
    }

    @Override
    public final String getName() {
        return "responseShare";
    }

}
