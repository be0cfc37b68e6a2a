/*
 * Carries either a value or a CoreError for one operation. isOk decides success only by whether
 * the error is null, so a result that has both a value and an error still reads as failed. ofValue
 * and ofError are the two factories, and setValue returns this so calls can be chained.
 */
package com.yy.android.yymusic.core.common.model;

import com.yy.android.yymusic.core.CoreError;

public final class Result2<T> {
    private T value;
    private CoreError error;
    private String message = "";

    public static <T> Result2<T> ofValue(T value) {
        Result2<T> r = new Result2<T>();
        r.value = value;
        r.message = "";
        return r;
    }

    public static <T> Result2<T> ofError(CoreError error) {
        Result2<T> r = new Result2<T>();
        r.error = error;
        return r;
    }

    public final boolean isOk() {
        return error == null;
    }

    public final Result2<T> setValue(T value) {
        this.value = value;
        return this;
    }

    public final T getValue() {
        return value;
    }

    public final void setError(CoreError error) {
        this.error = error;
    }

    public final CoreError getError() {
        return error;
    }
}
