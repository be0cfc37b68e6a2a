/*
 * Response envelope sent back to the page: code is 1 for success and 0 for failure, resMsg carries
 * text and data the payload.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import java.io.Serializable;

/**
 * Hybrid 模式请求应答
 *
 */
public class JsApiResult implements Serializable {
    public int code;
    public String resMsg;//文案
    public Object data;

    public JsApiResult() {
    }

    public JsApiResult(int code) {
        this(code, "");
    }

    public JsApiResult(int code, String resMsg) {
        this(code, resMsg, null);
    }

    public JsApiResult(int code, String resMsg, Object data) {
        this.code = code;
        this.resMsg = resMsg;
        this.data = data;
    }

    public static JsApiResult fail() {
        return fail("");
    }

    public static JsApiResult fail(String msg) {
        // Code 0 marks failure; fail() with no arguments yields message "" and null data.
        return new JsApiResult(0, msg, null);
    }

    public static JsApiResult fail(String msg, Object data) {
        return new JsApiResult(0, msg, data);
    }

    public static JsApiResult success() {
        return success("");
    }

    public static JsApiResult success(Object data) {
        return success("", data);
    }

    /**
     * A lone String argument binds here rather than to success(Object), so success("done") sets
     * the message and leaves data null.
     */
    public static JsApiResult success(String msg) {
        return success(msg, null);
    }

    public static JsApiResult success(String msg, Object data) {
        return new JsApiResult(1, msg, data);
    }
}
