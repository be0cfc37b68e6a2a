package com.yy.android.yymusic.http;

/**
 * Receives the parsed body of a successful request, on the main thread.
 */
public interface ResponseCallback<T> {

    void onResponse(T response);
}
