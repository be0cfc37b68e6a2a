package com.yy.android.yymusic.core.common;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 需要提前处理和过滤的一些回调。
 */
public interface CommonFilterClient extends CoreClient {

    /**
     * Interface fields are implicitly public static final. Each holds a callback method name as a
     * string, so renaming a method means updating its constant.
     */
    static String METHOD_ON_NEED_LOGIN = "onNeedLogin";
    static String METHOD_ON_ERR_CODE_EXCEPTION = "onErrCodeException";
    static String METHOD_ON_NET_ERR = "onNetworkError";
    static String METHOD_ON_NET_TIMEOUT = "onNetworkTimeout";
    static String METHOD_ON_TRAFFIC_FORBIDDEN ="onTrafficForbidden";

    /**
     * 需要登录（如网页的 openLogin）
     * @param errCode 错误码
     */
    void onNeedLogin(int errCode);

    /**
     * 手机运营商账户内无流量
     * @param errCode 错误码
     */
    void onTrafficForbidden(int errCode);

    /**
     * 网络异常
     * @param errCode 错误码
     */
    void onNetworkError(int errCode);

    /**
     * 网络超时
     * @param errCode 错误码
     */
    void onNetworkTimeout(int errCode);
}
