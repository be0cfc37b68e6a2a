/*
 * Checked exception for web view failures; the two constants are preset messages for the
 * out-of-memory and ticket cases.
 */
package com.yy.ent.whistle.mobile.ui.webview;

public class WebViewException extends Exception {
    public static final String MSG_OUT_OF_MEMORY_EXCEPTION = "Out of memory,fragment was recycled!";
    public static final String MSG_NULL_TIKECTS_EXCEPTION = "Can't get the tikect!";

    public WebViewException() {
        super();
    }

    public WebViewException(String message) {
        super(message);
    }
}
