package com.yy.android.yymusic.http;

/**
 * The server refused the request's credentials (status 401 or 403).
 */
public class AuthFailureError extends RequestError {

    private static final long serialVersionUID = 1L;

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
