/*
 * Base loader callback that turns a finished Result2 load into either a success call or an error
 * dispatch. Subclasses supply the context and onSuccess. Errors go through ExceptionDispatcher,
 * which picks an exception type by error code and runs the handler registered for it.
 */
package com.yy.ent.whistle.mobile.exceptions;

import android.content.Context;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public abstract class BaseLoadHandler<T> implements LoaderCallbacks<Result2<T>> {

    /**
     * 供子类获取Context
     */
    public abstract Context getContext();

    @Override
    public void onLoadFinished(Loader<LoaderResult<Result2<T>>> loader, Result2<T> result) {
        // Through the raw interface, a result that is not a Result2 throws ClassCastException here.
        handleResult(loader, result);
    }

    /**
     * A null result is treated as CoreError.unknownError(), and a non-null result with an error
     * goes to handleError; onSuccess runs only when the result exists and its error is null.
     */
    public void handleResult(Loader<LoaderResult<Result2<T>>> loader, Result2<T> result) {
        if (result == null) {
            handleError(loader, CoreError.unknownError());
        } else if (result != null && result.getError() != null) {
            handleError(loader, result.getError());
        } else {
            onSuccess(result);
        }
    }

    /**
     * getErrorMode() == 0 is passed as errorFromUI. With the default mode, network, server and
     * wifi-only exceptions are built with true, and a subclass that returns any other mode passes
     * false.
     */
    public void handleError(Loader<LoaderResult<Result2<T>>> loader, CoreError coreError) {
        //处理获取数据错误
        ExceptionDispatcher.dispatchResponse(getContext(), coreError, getErrorMode() == 0);
    }

    /**
     * 获取数据成功的回调
     *
     * @param result
     */
    public abstract void onSuccess(Result2<T> result);

    /**
     * 出现异常时的处理模式，默认为0
     */
    public int getErrorMode() {
        return 0;
    }
}
