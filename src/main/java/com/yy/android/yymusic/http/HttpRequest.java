package com.yy.android.yymusic.http;

/**
 * The handle of a started download: the address and the file it is written to.
 */
public class HttpRequest {

    public final String url;
    public final String localPath;

    HttpRequest(String url, String localPath) {
        this.url = url;
        this.localPath = localPath;
    }
}
