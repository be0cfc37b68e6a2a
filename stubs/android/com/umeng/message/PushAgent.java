/*
 * Stand-in for the Umeng push SDK's com.umeng.message.PushAgent. No push service is reachable
 * here, so the agent only keeps the settings the app gives it; no message ever arrives.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;

    private boolean debugMode;

    private boolean enabled;

    private boolean started;

    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context;
    }

    /**
     * One agent per process, bound to the application context of the first caller.
     */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new PushAgent(app != null ? app : context);
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    /**
     * Turns push on; with no push service here this only records the state.
     */
    public void enable() {
        enabled = true;
    }

    /**
     * Marks the app as started (the SDK counts launches for its statistics).
     */
    public void onAppStart() {
        started = true;
    }
}
