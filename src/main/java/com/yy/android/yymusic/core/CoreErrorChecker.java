/*
 * Base for services whose proxies check the network before each call, and holder of static checks
 * that turn failures into CoreException. checkNetworkAccessableThrowException maps the network
 * type from NetworkUtils to pass or fail. checkResponseThrowException rejects a missing response
 * or result and maps a RequestError subclass to a CoreError code through translateError.
 */
package com.yy.android.yymusic.core;

import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.core.settings.NetworkFlags;
import com.yy.android.yymusic.http.AuthFailureError;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.NetworkError;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.http.ServerError;
import com.yy.android.yymusic.http.TimeoutError;
import com.yy.android.yymusic.util.NetworkUtils;

/**
 * 错误检查拦截器的基类
 */
public class CoreErrorChecker extends CoreBase {

    protected static void checkNetworkAccessableThrowException() throws CoreException {
        int net = NetworkUtils.getNetworkType(BasicConfig.INSTANCE.getAppContext());

        // Type 0 or 5 fails with code 1000, and type 1 always passes. Any other value passes
        // unless NetworkFlags.wifiAccessOnly is set, which fails it with code 1009.
        switch (net) {
            case 0:
            case 5:
                CoreError coreError = CoreError.networkError();
                throw new CoreException(coreError);
            case 1:
                break;
            default:
                //无线局域网限制
                if (NetworkFlags.wifiAccessOnly) {
                    CoreError coreError1 = CoreError.createDefault();
                    coreError1.code = 1009;
                    throw new CoreException(coreError1);
                }
                break;
        }

    }

    public static void checkResponseThrowException(HttpResponse response) throws CoreException {
        // Checked in order: null response, then error, then null result. A response that carries
        // both an error and a result still throws.
        if (response == null) {
            throw new CoreException(CoreError.serverError());
        }
        if (response.error != null) {
            CoreError coreError = translateError(response.error);
            throw new CoreException(coreError);
        } else if (response.result == null) {
            throw new CoreException(CoreError.serverError());
        }
    }

    /**
     * 将请求错误转换为核心模块的错误
     */
    private static CoreError translateError(RequestError error) {
        CoreError coreError = null;
        // The first matching branch wins. For example, a TimeoutError yields 1002, and a
        // RequestError of an unlisted type falls through to the server code 1003.
        if (error instanceof TimeoutError) { // 请求超时异常
            coreError = CoreError.createDefault();
            coreError.code = 1002;
        } else if (error instanceof NetworkError) { // 网络异常
            coreError = CoreError.networkError();
        } else if (error instanceof ServerError) { // 服务端异常
            coreError = CoreError.serverError();
        } else if (error instanceof AuthFailureError) { // Auth异常
            coreError = CoreError.authError();
        } else { // default
            coreError = CoreError.serverError();
        }
        return coreError;
    }

}
