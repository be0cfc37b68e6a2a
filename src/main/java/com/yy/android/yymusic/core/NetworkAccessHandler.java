/*
 * Proxy handler whose per-call access check is the network-type check in CoreErrorChecker.
 */
package com.yy.android.yymusic.core;

/**
 * 网络异常拦截器
 */
public final class NetworkAccessHandler extends CoreInvocationHandler {

    @Override
    public final void checkAccess() throws CoreException {
        CoreErrorChecker.checkNetworkAccessableThrowException();
    }
}
