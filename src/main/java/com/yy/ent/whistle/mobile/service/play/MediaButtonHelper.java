package com.yy.ent.whistle.mobile.service.play;

import android.content.ComponentName;
import android.media.AudioManager;

/**
 * Registers the component that receives the headset and media keys with the audio manager.
 */
public final class MediaButtonHelper {

    private MediaButtonHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void registerMediaButtonEventReceiver(AudioManager audioManager, ComponentName receiver) {
        audioManager.registerMediaButtonEventReceiver(receiver);
    }

    @SuppressWarnings("deprecation")
    public static void unregisterMediaButtonEventReceiver(AudioManager audioManager, ComponentName receiver) {
        audioManager.unregisterMediaButtonEventReceiver(receiver);
    }
}
