/*
 * Groups bridge methods under one module: subclasses register JsApiMethod instances by name with
 * addMethod, and handle looks the requested name up and delegates to that method's handle. An
 * unknown name yields a serialized failure result instead of an exception.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.HashMap;
import java.util.Map;

/**
 * 抽象公用部分的JS处理模块,所有的模块都要继承这个
 */
public abstract class AbstractJsApiModule implements JsHandler {
    private Map<String, JsApiMethod> methodMap = new HashMap<String, JsApiMethod>();

    /**
     * The first method registered under a name wins; a later one with the same name, or a null
     * method, is ignored. Returns this so registrations can be chained.
     */
    protected final AbstractJsApiModule addMethod(JsApiMethod jsApiMethod) {
        if (jsApiMethod != null) {
            if (!methodMap.containsKey(jsApiMethod.getName())) {
                methodMap.put(jsApiMethod.getName(), jsApiMethod);
            }
        }
        return this;
    }

    @Override
    public final String handle(String methodName, String param, JsCallback callback) {
        JsApiMethod jsApiMethod = methodMap.get(methodName);
        String ret;
        if (jsApiMethod != null) {
            ret = jsApiMethod.handle(param, callback);
        } else {
            Logger2.warn(this, "un-handle method " + methodName);
            ret = JsonUtils.toJson(JsApiResult.fail("can't find the method name!", new Object()));
        }
        return ret;
    }

    @Override
    public void dispose() {
        Logger2.debug("AbstractJsApiModule", "release");
    }

}
