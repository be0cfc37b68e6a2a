package com.yy.android.yymusic.http;

/**
 * The server answered with an error status, or with a body that could not be read as the
 * result class.
 */
public class ServerError extends RequestError {

    private static final long serialVersionUID = 1L;

    public ServerError(NetworkResponse response) {
        super(response);
    }

    public ServerError(NetworkResponse response, Throwable cause) {
        super(response, cause);
    }
}
