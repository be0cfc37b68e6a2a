/*
 * Turns a click on one alert button into the page's reply. The clicked view's tag becomes "index"
 * in a success result, any exception becomes a fail result, and the dialog is dismissed after the
 * callback in both cases.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import android.view.View;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.ent.whistle.mobile.ui.webview.JsApiResult;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;
import com.yy.ent.whistle.mobile.ui.widget.dialog.AppDialog;

final class AlertButtonListener implements View.OnClickListener {
    final AlertMethod alertMethod;

    final AppDialog dialogManager;

    final JsCallback callback;
    AlertButtonListener(AlertMethod instance, JsCallback callback, AppDialog dialogManager) {
        alertMethod = instance;
        this.callback = callback;
        this.dialogManager = dialogManager;
    }

    public final void onClick(View v) {
        JsonObject result = new JsonObject();
        JsApiResult jsResult;
        try {
            // A tag that is not an Integer throws ClassCastException here. The catch then reports
            // a fail result carrying the still-empty object created above.
            Integer index = (Integer) v.getTag();
            result = new JsonObject();
            result.addProperty("index",index);
            jsResult = JsApiResult.success("alert:ok",result);
        } catch (Exception e) {
            jsResult = JsApiResult.fail(e.getMessage(),result);
        }
        callback.onResult(JsonUtils.toJson(jsResult));
        dialogManager.dismiss();
    }
}
