/*
 * Posted by SplashActivity's handler. When it runs, it calls openMain, which opens the main screen
 * and finishes the splash.
 */
package com.yy.ent.whistle.mobile.ui.splash;

/**
 * End of the splash stay.
 */
final class SplashNextTask implements Runnable {
    final SplashActivity activity;

    SplashNextTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.openMain();
    }
}
