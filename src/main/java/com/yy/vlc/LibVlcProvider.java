package com.yy.vlc;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.LibVlcException;

/**
 * Hands out the one LibVLC of the app. The first call initialises it with the Context kept by
 * ContextHolder and registers VlcCrashListener for native crashes; later calls return the same
 * instance.
 */
public final class LibVlcProvider {

    private static LibVLC sLibVlc;

    private LibVlcProvider() {
    }

    public static synchronized LibVLC getLibVlc() throws LibVlcException {
        if (sLibVlc == null) {
            LibVLC libVlc = LibVLC.getInstance();
            libVlc.init(ContextHolder.getInstance().getContext());
            LibVLC.setOnNativeCrashListener(new VlcCrashListener());
            sLibVlc = libVlc;
        }
        return sLibVlc;
    }
}
