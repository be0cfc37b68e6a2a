package com.yy.android.yymusic.core;

/**
 * Hands out the app's services from ServiceLocator.
 */
public final class CoreFactory {

    private CoreFactory() {
    }

    public static <T> T getCore(Class<T> type) {
        return ServiceLocator.getService(type);
    }
}
