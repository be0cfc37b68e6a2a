package com.yy.android.yymusic.http;

import java.util.Map;

/**
 * Reading of the response headers that the error handlers need.
 */
public final class HttpError {

    /** JSON is UTF-8 unless the server names another charset. */
    static final String DEFAULT_CHARSET = "UTF-8";

    private HttpError() {
    }

    /**
     * The charset named in the Content-Type header, e.g. "text/html; charset=GBK" gives "GBK".
     */
    public static String parseCharset(Map<String, String> headers) {
        String contentType = null;
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if ("Content-Type".equalsIgnoreCase(entry.getKey())) {
                    contentType = entry.getValue();
                    break;
                }
            }
        }
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                    return pair[1].trim().replace("\"", "");
                }
            }
        }
        return DEFAULT_CHARSET;
    }
}
