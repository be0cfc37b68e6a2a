/*
 * Stand-in for libVLC's org.videolan.libvlc.EventHandler: passes player events to the registered
 * Handlers, each as a Message whose data Bundle holds "event" (the code) and, for buffering,
 * "data" (percent).
 */
package org.videolan.libvlc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class EventHandler {

    public static final int MediaParsedChanged = 3;
    public static final int MediaPlayerBuffering = 259;
    public static final int MediaPlayerPlaying = 260;
    public static final int MediaPlayerPaused = 261;
    public static final int MediaPlayerStopped = 262;
    public static final int MediaPlayerEndReached = 265;
    public static final int MediaPlayerEncounteredError = 266;
    public static final int MediaPlayerPositionChanged = 268;
    public static final int HardwareAccelerationError = 12288;

    private static final EventHandler instance = new EventHandler();

    private final List<Handler> handlers = new ArrayList<Handler>();

    private EventHandler() {
    }

    public static EventHandler getInstance() {
        return instance;
    }

    public synchronized void addHandler(Handler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public synchronized void removeHandler(Handler handler) {
        handlers.remove(handler);
    }

    void callback(int event, Bundle data) {
        List<Handler> targets;
        synchronized (this) {
            targets = new ArrayList<Handler>(handlers);
        }
        for (Handler handler : targets) {
            Bundle b = new Bundle(data);
            b.putInt("event", event);
            Message msg = Message.obtain(handler, event);
            msg.setData(b);
            handler.sendMessage(msg);
        }
    }
}
