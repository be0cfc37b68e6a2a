/*
 * Checked exception for core-module failures, optionally carrying a CoreError.
 */
package com.yy.android.yymusic.core;

/**
 * 代表核心模块抛出的异常
 */
public class CoreException extends Exception {

    private static final long serialVersionUID = 1L;

    private CoreError error;

    /**
     * Copies message and cause from error. Only this constructor sets error; the others leave
     * getError returning null.
     */
    public CoreException(CoreError error) {
        super(error.message, error.cause);
        this.error = error;
    }

    public CoreException(String message) {
        super(message);
    }

    public CoreException(String message, Throwable cause) {
        super(message, cause);
    }

    public CoreException(Throwable cause) {
        super(cause);
    }

    public CoreError getError() {
        return error;
    }

}
