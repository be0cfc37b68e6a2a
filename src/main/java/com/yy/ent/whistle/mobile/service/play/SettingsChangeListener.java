package com.yy.ent.whistle.mobile.service.play;

import android.content.SharedPreferences;

import com.yy.android.yymusic.util.prefs.ConfigStore;

final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final PlayService service;

    SettingsChangeListener(PlayService service) {
        this.service = service;
    }

    /**
     * The byte argument is ignored.
     */
    SettingsChangeListener(PlayService service, byte unused) {
        this(service);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only LOCK_SCREEN_SHOWN is handled. Its value is read from ConfigStore with default true,
        // so an absent key shows the lock screen.
        if ("LOCK_SCREEN_SHOWN".equals(key)) {
            // 锁屏设置更改了,要更新锁屏界面
            if (ConfigStore.getInstance(service).getBoolean(key, true)) {
                // 需要显示
                service.updateRemoteControlMetadata();
            } else {
                // 不显示锁屏界面,需要隐藏
                service.mLockScreenHelper.setPlaybackStopped();
            }
        }
    }
}
