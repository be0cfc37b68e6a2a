package com.yy.android.yymusic.http;

/**
 * Receives the error of a failed request, on the main thread.
 */
public interface ErrorCallback {

    void onError(RequestError error);
}
