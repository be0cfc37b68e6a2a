/*
 * Maps CoreError codes to AppException subclasses and runs the handler registered for that exact
 * class. dispatchResponse builds the exception, dispatch asks HandlerRegistry for a handler
 * instance, and registerHandler feeds handler classes into that registry. Handlers must therefore
 * be registered before errors arrive, or nothing happens for those errors.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import android.content.Context;

import com.yy.android.yymusic.core.CoreError;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.LoginException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NetworkException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NotAllowAccessNetworkWithoutWifiException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.ServerException;

public final class ExceptionDispatcher {

    /**
     * errorFromUI reaches only the network, server and wifi-only exceptions; the app and login
     * exceptions are built without it.
     */
    public static void dispatchResponse(Context context, CoreError coError, boolean errorFromUI) {
        if (context == null || coError == null) {
            return;
        }
        // For example, code 1002 becomes a NetworkException and 2004 a LoginException carrying the
        // whole CoreError. Any unlisted code, such as 1005, falls to a plain AppException, the
        // same as 1004.
        switch (coError.code) {
            case 1004:
                AppException e1 = new AppException();
                dispatch(context, e1);
                break;
            case 1000:
            case 1002:
                NetworkException e2 = new NetworkException(errorFromUI);
                dispatch(context, e2);
                break;
            case 1003:
                ServerException e3 = new ServerException(errorFromUI);
                dispatch(context, e3);
                break;
            case 1009:
                NotAllowAccessNetworkWithoutWifiException e4 = new NotAllowAccessNetworkWithoutWifiException(errorFromUI);
                dispatch(context, e4);
                break;
            case 1007:
            case 2000:
            case 2001:
            case 2003:
            case 2004:
            case 2005:
            case 2006:
                LoginException e5 = new LoginException(coError);
                dispatch(context, e5);
                break;
            default:
                AppException e = new AppException();
                dispatch(context, e);
                break;
        }
    }

    public static void dispatch(Context context, AppException e) {
        if (e == null) {
            throw new IllegalArgumentException("e should not be null.");
        }
        // The lookup uses the exception's runtime class, so a subclass reaches only a handler
        // whose annotation names that subclass.
        ExceptionHandler handler = HandlerRegistry.getHandler(e.getClass());
        if (handler != null) {
            handler.handle(context, e);
        }
    }

    public static void registerHandler(Class<? extends ExceptionHandler> targetClz) {
        if (targetClz != null) {
            HandlerRegistry.register(targetClz);
        }
    }
}
