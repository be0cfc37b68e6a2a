package com.yy.android.yymusic.http;

/**
 * The server did not answer within the timeout.
 */
public class TimeoutError extends RequestError {

    private static final long serialVersionUID = 1L;

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
