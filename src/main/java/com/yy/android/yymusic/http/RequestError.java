package com.yy.android.yymusic.http;

/**
 * A request that did not give a result. responseData holds the server's answer when there was
 * one (an error status), and is null when the request never got an answer.
 */
public class RequestError extends Exception {

    private static final long serialVersionUID = 1L;

    public final NetworkResponse responseData;

    public RequestError(String message) {
        super(message);
        this.responseData = null;
    }

    public RequestError(Throwable cause) {
        super(cause);
        this.responseData = null;
    }

    public RequestError(NetworkResponse response) {
        super("HTTP " + response.statusCode);
        this.responseData = response;
    }

    public RequestError(NetworkResponse response, Throwable cause) {
        super(cause);
        this.responseData = response;
    }
}
