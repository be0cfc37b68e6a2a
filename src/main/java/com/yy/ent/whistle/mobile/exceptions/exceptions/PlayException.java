/*
 * Base type for playback failures, whose four constructors pass the message and cause to
 * AppException. PlayExceptionHandler's HandleExceptionFor lists it together with three of its
 * subclasses.
 */
package com.yy.ent.whistle.mobile.exceptions.exceptions;

public class PlayException extends AppException {

    public PlayException() {
    }
    
    public PlayException(String message) {
        super(message);
    }

    public PlayException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public PlayException(Throwable throwable) {
        super(throwable);
    }

}
