package com.yy.android.yymusic.http;

/**
 * The raw bytes of a lyric file. Asked for as the result class of a request, it takes the body
 * as it is instead of parsing it as JSON.
 */
public class LyricResult {

    public final byte[] bytes;

    public LyricResult(byte[] bytes) {
        this.bytes = bytes;
    }
}
