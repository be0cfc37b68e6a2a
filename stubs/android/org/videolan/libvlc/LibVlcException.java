/*
 * Stand-in for libVLC's org.videolan.libvlc.LibVlcException: the player could not be set up.
 */
package org.videolan.libvlc;

public class LibVlcException extends Exception {

    public LibVlcException() {
        super();
    }

    public LibVlcException(String message) {
        super(message);
    }
}
