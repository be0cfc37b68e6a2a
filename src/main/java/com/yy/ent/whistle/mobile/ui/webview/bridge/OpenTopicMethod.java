/*
 * Registers the JavaScript name "openTopic". Its execute ignores the argument and callback and
 * returns null without touching any fragment or navigator.
 */
package com.yy.ent.whistle.mobile.ui.webview.bridge;

import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;

/**
 * 打开话题
 */
public final class OpenTopicMethod extends AbstractJsApiMethod {

    @Override
    public final String getName() {
        return "openTopic";
    }

    @Override
    public final Object execute(String arg, JsCallback callback) {
        return null;
    }

}
