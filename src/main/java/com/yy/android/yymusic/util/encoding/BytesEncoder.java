package com.yy.android.yymusic.util.encoding;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line.
 */
public final class BytesEncoder {

    private BytesEncoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
