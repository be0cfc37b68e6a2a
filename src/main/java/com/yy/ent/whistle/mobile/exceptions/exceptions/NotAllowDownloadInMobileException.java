/*
 * Application exception with an optional message. It extends AppException directly, not
 * PlayException or NetworkException.
 */
package com.yy.ent.whistle.mobile.exceptions.exceptions;

public class NotAllowDownloadInMobileException extends AppException {
    
    public NotAllowDownloadInMobileException() {
    }
    
    public NotAllowDownloadInMobileException(String message) {
        super(message);
    }
    
}
