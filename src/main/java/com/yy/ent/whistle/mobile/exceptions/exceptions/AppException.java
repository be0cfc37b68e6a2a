package com.yy.ent.whistle.mobile.exceptions.exceptions;

/**
 * Base of the app's error types. Unchecked, since the play tasks throw and catch it without
 * declaring it, and Serializable (through Throwable), since the services pass it in broadcast
 * extras; ExceptionDispatcher hands it to the handler registered for its exact class.
 */
public class AppException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AppException() {
    }

    public AppException(String detailMessage) {
        super(detailMessage);
    }

    public AppException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public AppException(Throwable throwable) {
        super(throwable);
    }
}
