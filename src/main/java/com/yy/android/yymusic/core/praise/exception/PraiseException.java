/*
 * Unchecked exception for praise operations that carries a message, with a ready-made message for
 * wrongly specified praise arguments.
 */
package com.yy.android.yymusic.core.praise.exception;

/**
 * 赞（包括赞、取消赞、判断赞）异常。
 */
public class PraiseException extends RuntimeException {

    public PraiseException(String message) {
        super(message);
    }

    public static final String ERROR_MESSAGE_METHOD_EXCEPTION =
            "argument error, you must designate PraiseArgument correctly";
}
