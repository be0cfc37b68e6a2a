/*
 * Counts down the sleep time in one-second ticks, writing the time left to
 * service.remainMilliSeconds on each tick. When it ends, it pauses playback and sets both the
 * remaining time and the stored stop time to zero.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.os.CountDownTimer;

import com.yy.android.yymusic.core.settings.SettingsConfig;

final class SleepTimer extends CountDownTimer {
    final PlayService service;
    
    SleepTimer(PlayService service, long remain) {
        super(remain, 1000);
        this.service = service;
    }

    @Override
    public final void onFinish() {
        service.pause();
        service.remainMilliSeconds = 0;
        SettingsConfig.putTimeStop(0);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        service.remainMilliSeconds = millisUntilFinished;
    }
}
