/*
 * Implements the JavaScript "alert" call: it reads title, message and button labels from the JSON
 * argument, shows a button dialog through the fragment's activity, and returns at once. The page's
 * real answer arrives later, when AlertButtonListener reads the clicked view's tag as the index,
 * reports it through the same callback and dismisses the dialog.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;
import com.yy.ent.whistle.mobile.ui.webview.WebViewException;
import com.yy.ent.whistle.mobile.ui.webview.WebViewFragment;
import com.yy.ent.whistle.mobile.ui.widget.dialog.AppDialog;

/**
 * 显示带按钮的对话框，点击后把按钮序号回调给网页
 */
public final class AlertMethod extends AbstractJsApiMethod {

    private UiBridgeModule fragmentRef;

    public AlertMethod(UiBridgeModule fragmentRef) {
        this.fragmentRef = fragmentRef;
    }
    
    @Override
    public Object execute(String arg, JsCallback callback) throws Exception {
        JsonObject json = JsonUtils.parseObject(arg);
        // A missing title, msg or buttons member makes get() return null and throws before any
        // dialog is shown. An empty buttons array gives zero labels.
        String title = json.get("title").getAsString();
        String msg = json.get("msg").getAsString();
        JsonArray arr = json.get("buttons").getAsJsonArray();
        String[] texts = new String[arr.size()];
        for (int i = 0; i < arr.size(); i++) {
            String text = arr.get(i).getAsString();
            texts[i] = text;
        }

        WebViewFragment web = fragmentRef.getFragmentRef().get();
        if (web == null) {
            throw new WebViewException("Out of memory,fragment was recycled!");
        } else {
            AppDialog dialogManager = web.getBaseActivity().getDialogManager();
            dialogManager.showButtonsDialog(title, msg, texts,
                    new AlertButtonListener(this, callback, dialogManager));
            // This placeholder is not the reply; the button choice reaches the page only through
            // callback.
            return new Object();
        }
    }

    @Override
    public String getName() {
        return "alert";
    }
}
