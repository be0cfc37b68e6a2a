/*
 * Playback refusal that PlayExceptionHandler answers with a dialog. Pressing OK in that dialog
 * stores true through putPlayNetXg.
 */
package com.yy.ent.whistle.mobile.exceptions.exceptions;

public class NotAllowPlayInMobileException extends PlayException {
    
    public NotAllowPlayInMobileException() {
    }
    
    public NotAllowPlayInMobileException(String message) {
        super(message);
    }
    
}
