/*
 * Decides by the service's runtime type: a CoreErrorChecker subclass gets a new
 * NetworkAccessHandler proxy on each wrap call.
 */
package com.yy.android.yymusic.core;

/**
 * 为CoreErrorChecker类型的服务生成带网络检查的代理，其他服务原样返回
 */
public final class CoreServiceWrapper implements ServiceWrapper {

    @Override
    public final Object wrap(CoreService targetService) {
        if (targetService instanceof CoreErrorChecker) {
            return new NetworkAccessHandler().createProxy(targetService);
        }
        return targetService;
    }

}
