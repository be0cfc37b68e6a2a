/*
 * Playback exception that PlayExceptionHandler only reports, without a toast or dialog.
 */
package com.yy.ent.whistle.mobile.exceptions.exceptions;

public class NoPlayFocusException extends PlayException {

    public NoPlayFocusException() {
    }
    
    public NoPlayFocusException(String message) {
        super(message);
    }

}
