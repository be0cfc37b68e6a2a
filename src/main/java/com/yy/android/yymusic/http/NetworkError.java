package com.yy.android.yymusic.http;

/**
 * No connection to the server (no network, unknown host, refused connection, broken transfer).
 * The cause is the I/O exception, e.g. a ConnectException.
 */
public class NetworkError extends RequestError {

    private static final long serialVersionUID = 1L;

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
