package com.yy.ent.whistle.mobile.ui.webview;

public interface JsApiMethod {
    /**
     * 获取这接口方法的名称
     *
     * @return
     */
    String getName();

    /**
     * 原生处理，所有JS方法最终到达的地点.
     * @param param JS传入的方法参数
     * @param callback 执行结果回调
     * @return String 执行结果
     */
    String handle(String param, JsCallback callback);
}
