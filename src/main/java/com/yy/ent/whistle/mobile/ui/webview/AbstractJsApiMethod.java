/*
 * Base for one bridge method: handle runs the subclass's execute, wraps its value or exception in
 * a JsApiResult, serializes it to JSON, then both hands that string to the callback and returns
 * it.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import com.yy.android.yymusic.util.json.JsonUtils;

public abstract class AbstractJsApiMethod implements JsApiMethod {

    public abstract Object execute(String param, JsCallback callback) throws Exception;

    @Override
    public String getName() {
        return null;
    }

    @Override
    public final String handle(String param, JsCallback callback) {
        JsApiResult jsApiResult;
        // Stays an empty object when execute throws, so a failure result still carries a non-null
        // data value.
        Object data = new Object();
        try {
            data = execute(param, callback);
            jsApiResult = JsApiResult.success(getName() + ":" + "ok", data);
        } catch (Exception e) {
            jsApiResult = JsApiResult.fail(e.getMessage(), data);
        }
        String ret = JsonUtils.toJson(jsApiResult);
        // the page may call without a callback id
        if (callback != null) {
            callback.onResult(ret);
        }
        return ret;
    }
}
