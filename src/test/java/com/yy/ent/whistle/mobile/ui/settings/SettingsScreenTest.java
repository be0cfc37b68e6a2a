package com.yy.ent.whistle.mobile.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.settings.NetworkFlags;
import com.yy.ent.whistle.mobile.service.download.DownloadMusicService;
import com.yy.ent.whistle.mobile.service.play.PlayService;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings screen, opened from the main screen as its menu opens it: a row click goes to the
 * row's action by its code, and while "Wi-Fi only" is on the mobile-data rows take no clicks.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The system's part: each bound service answers its own bind with its own binder.
        bindable(PlayService.class, Robolectric.buildService(PlayService.class).create().get()
                .onBind(new Intent(app, PlayService.class)));
        bindable(DownloadMusicService.class, Robolectric.buildService(DownloadMusicService.class)
                .create().get().onBind(new Intent(app, DownloadMusicService.class)));
    }

    private void bindable(Class<?> service, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service),
                new ComponentName(app, service), binder);
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void wifiOnlyTurnsOffTheMobileDataRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppNavigator.openSettings(main);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) settings.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();

        boolean wifiOnly = NetworkFlags.wifiAccessOnly;
        if (wifiOnly) {
            row(list, SettingFragment.WIFI_INDEX).performClick();
        }
        assertFalse(NetworkFlags.wifiAccessOnly);
        assertTrue(adapter.isEnabled(SettingFragment.PLAY_INDEX));
        boolean playXg = NetworkFlags.playNetXg;
        row(list, SettingFragment.PLAY_INDEX).performClick();
        assertEquals(!playXg, NetworkFlags.playNetXg);

        row(list, SettingFragment.WIFI_INDEX).performClick();
        assertTrue(NetworkFlags.wifiAccessOnly);
        assertFalse(adapter.isEnabled(SettingFragment.PLAY_INDEX));
        assertFalse(adapter.isEnabled(SettingFragment.DOWNLOAD_INDEX));
        row(list, SettingFragment.PLAY_INDEX).performClick();
        assertEquals(!playXg, NetworkFlags.playNetXg);
    }
}
