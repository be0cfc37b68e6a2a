/*
 * Network failure exception with a mutable notifyPage flag. The flag is false unless it is set
 * through the boolean constructor or the setter, so every message-based constructor leaves it
 * false.
 */
package com.yy.ent.whistle.mobile.exceptions.exceptions;

public class NetworkException extends AppException {

    public NetworkException() {

    }

    public NetworkException(String detailMessage) {
        super(detailMessage);
    }

    public NetworkException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    private boolean notifyPage;

    public NetworkException(boolean notifyPage) {
        this.notifyPage = notifyPage;
    }

    public boolean isNotifyPage() {
        return notifyPage;
    }

    public void setNotifyPage(boolean notifyPage) {
        this.notifyPage = notifyPage;
    }
}
