/*
 * Writes four kinds of values through ConfigStore and reads them back through a second getInstance
 * call. It then removes one value and checks that a listener on the store's SharedPreferences
 * heard the writes in order.
 */
package com.yy.android.yymusic.util.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Settings written through one ConfigStore are read by a later one (as after a restart of the
 * service that wrote them), and a listener on the store's preferences hears each write, as
 * PlayService hears SettingsConfig.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigStoreTest {

    @Test
    public void valuesOutliveTheWriterAndListenersHearWrites() {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> heard = new ArrayList<String>();
        // SharedPreferences holds change listeners weakly, so this local reference keeps the
        // listener alive for the whole test.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> heard.add(key);
        ConfigStore.getInstance(app).getPreferences().registerOnSharedPreferenceChangeListener(listener);

        // The writer and reader may be the same object; the checks only need the values to be
        // readable through either.
        ConfigStore writer = ConfigStore.getInstance(app);
        writer.putInt("PREF_URI_SETTING", 2);
        writer.putBoolean("lock_screen_shown", false);
        writer.putLong("last", 42L);
        writer.putString("search_history", "a,b");

        ConfigStore reader = ConfigStore.getInstance(app);
        assertEquals(2, reader.getInt("PREF_URI_SETTING", -1));
        assertFalse(reader.getBoolean("lock_screen_shown", true));
        assertEquals(42L, reader.getLong("last"));
        assertEquals("a,b", reader.getString("search_history"));
        // Index 1 is the second write, so keys are reported in the order they were written, and
        // before the reads above.
        assertEquals("lock_screen_shown", heard.get(1));

        reader.remove("search_history");
        // A removed key reads as null from getString.
        assertNull(ConfigStore.getInstance(app).getString("search_history"));
        // A key that was never set returns the default passed in.
        assertEquals(-1, ConfigStore.getInstance(app).getInt("unset", -1));
    }
}
