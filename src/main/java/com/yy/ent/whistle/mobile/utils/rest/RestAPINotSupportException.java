/*
 * Signals a URI that the REST router cannot handle. The Uri constructor builds the detail message
 * from the URI, or a null-uri message.
 */
package com.yy.ent.whistle.mobile.utils.rest;

import android.net.Uri;

/**
 * 描述：不支持的API异常
 */
public class RestAPINotSupportException extends Exception {

    private String uriString;

    public RestAPINotSupportException(String detailMessage) {
        super(detailMessage);
    }

    private static String genDetailMessage(Uri uri) {
        return uri != null ? "API:" + uri.toString() + " not support." : "API: null uri.";
    }

    public RestAPINotSupportException(Uri uri) {
        this(genDetailMessage(uri));
        if (uri != null)
            uriString = uri.toString();
    }

    /**
     * Null when the exception was built from a message string or from a null Uri.
     */
    public String getUriString() {
        return uriString;
    }
}
