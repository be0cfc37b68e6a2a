package com.yy.android.yymusic.http;

/**
 * The outcome of a synchronous request: the body parsed into the result class, or the error.
 */
public class HttpResponse<T> {

    /** The parsed body; null when the request failed. */
    public T result;

    /** Why the request failed; null on success. */
    public RequestError error;

    public HttpResponse(T result, RequestError error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null;
    }
}
