/*
 * Plain mutable error record made of a numeric code, a message and a cause, with factories that
 * preset only the code.
 */
package com.yy.android.yymusic.core;

/**
 * 错误信息
 */
public final class CoreError {

    public int code;

    public String message;

    public Throwable cause;

    /**
     * The default code is -1; each factory below starts from here and then overwrites the code.
     */
    private CoreError() {
        this.code = -1;
        this.message = null;
    }

    public CoreError(int code, String message, Throwable cause) {
        super();
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    /**
     * Sets the same code as serverError and leaves message and cause null.
     */
    public CoreError(byte b) { // 参数仅用于区分构造方法
        this.code = 1003;
    }

    public static CoreError createDefault() {
        return new CoreError();
    }

    public static CoreError serverError() {
        CoreError error = new CoreError();
        error.code = 1003;
        return error;
    }

    public static CoreError networkError() {
        CoreError error = new CoreError();
        error.code = 1000;
        return error;
    }

    public static CoreError unknownError() {
        CoreError error = new CoreError();
        error.code = 1004;
        return error;
    }

    public static CoreError authError() {
        CoreError error = new CoreError();
        error.code = 2004;
        return error;
    }

}
