/*
 * Bridges page JavaScript and native modules in both directions. The page calls invoke through the
 * object exposed under NAME; invoke finds the registered module, wraps the page's callback id in a
 * JsCallbackImpl and returns the module's JSON result synchronously. Results sent through that
 * callback come back via invokeJSCallback, which posts an InvokeCallbackTask to the main thread so
 * the WebView is driven from its UI thread.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 原生调用JS接口的解析
 */
public class JsApiInterface {
    /**
     * javascript invoke
     */
    private static final String INVOKE_WEB_METHOD = "javascript:try{window.musicApiBridge.invokeWebMethod('%s',JSON.parse('%s'))}catch(e){if(console)console.log(e)}";
    public static final String JS_API_VERSION = "1";
    public static final String NAME = "AndroidJSInterface";
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Main-looper handler: bridge calls arrive on a WebView background thread, and loadUrl must
     * run on the UI thread.
     */
    private Handler mtHandler = new Handler(Looper.getMainLooper());
    //模块注册表.
    private HandlerRegistry jsApiModuleManager;
    /**
     * Held weakly, so once the WebView is collected pending results are dropped instead of keeping
     * it alive.
     */
    private WeakReference<WebView> webViewHolder;

    public JsApiInterface(WebView webView) {
        // With a null WebView nothing is exposed and every later callback is silently skipped, but
        // modules can still be registered and invoked.
        if (webView != null) {
            //弱引用,保持引用永远处于可回收状态.
            webViewHolder = new WeakReference<WebView>(webView);
            webView.addJavascriptInterface(this, NAME);
        }
        jsApiModuleManager = new HandlerRegistry();
    }

    private HashMap<String, JsCallback> convert(String jsCallbackParamStr) {
        HashMap<String, JsCallback> map = new HashMap<String, JsCallback>();
        try {
            JSONObject jsonObject = new JSONObject(jsCallbackParamStr);
            if (jsonObject.has("success")) {
                String callbackName = jsonObject.getString("success");
                map.put("success", genJsCallback(callbackName));
            }
            if (jsonObject.has("fail")) {
                String callbackName = jsonObject.getString("fail");
                map.put("fail", genJsCallback(callbackName));
            }
        } catch (Exception ignored) {
        }
        return map;
    }

    private JsCallback genJsCallback(String callbackId) {
        // A null or empty id gives a null callback, which AbstractJsApiMethod checks before
        // calling onResult.
        return callbackId != null && callbackId.length() > 0 ? new JsCallbackImpl(this, callbackId) : null;
    }

    /**
     * 调用JS返回JS接口数据
     * @see WebView#loadUrl(String)
     * @param callbackId String
     * @param result String
     */
    final void invokeJSCallback(String callbackId, String result) {
        if (webViewHolder != null) {
            WebView webView = webViewHolder.get();
            if (webView != null) {
                mtHandler.post(new InvokeCallbackTask(this, callbackId, result, webView));
            }
        }
    }

    public void addModule(JsHandler jsApiModule) {
        //把JS模块注册到系统当中.
        jsApiModuleManager.register(jsApiModule);
    }

    @JavascriptInterface
    public String invoke(String module, String methodName, String param, String callbackParam4h5) {
        // Stays empty when the module is not found, so that case returns a failure with an empty
        // message; a thrown error replaces it with the error's message.
        String ret = "";
        try {
            JsHandler jsApiModuleHandler = jsApiModuleManager.getHandler(module);
            if (jsApiModuleHandler != null) {
                return jsApiModuleHandler.handle(methodName, param, genJsCallback(callbackParam4h5));
            }
        } catch (Throwable e) {
            Logger2.error(this, "invoke module = " + module
                            + ", name = " + methodName
                            + ", parameters = " + param
                            + ", error happen e = " + e,
                    e);
            ret = e.getMessage();
        }
        JsApiResult result = JsApiResult.fail(ret, new Object());
        return JsonUtils.toJson(result);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void release() {
        if (webViewHolder != null) {
            WebView webView = webViewHolder.get();
            // removeJavascriptInterface exists from API 11; this check runs it only above that
            // level.
            if (webView != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                webView.removeJavascriptInterface(NAME);
            }
        }
    }


    public void removeModule(String module) {
        jsApiModuleManager.unregister(module);
    }
}
