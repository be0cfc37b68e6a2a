/*
 * Server failure exception with a notifyPage flag, false by default. ServerExceptionHandler reads
 * it to choose between notifying clients and showing a toast.
 */
package com.yy.ent.whistle.mobile.exceptions.exceptions;

public class ServerException extends AppException {

    public ServerException() {

    }

    private boolean notifyPage;

    public ServerException(boolean notifyPage) {
        this.notifyPage = notifyPage;
    }

    public boolean isNotifyPage() {
        return notifyPage;
    }

    public void setNotifyPage(boolean notifyPage) {
        this.notifyPage = notifyPage;
    }
}
