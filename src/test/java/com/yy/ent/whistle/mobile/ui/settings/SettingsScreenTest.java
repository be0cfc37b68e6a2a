/*
 * Tests the settings screen under Robolectric; each test reaches SettingsActivity through the main
 * screen's "more" popup, as settingsFromMainMenu does, and taps rows found by position or by label
 * text. Much of the state read here lives in static fields (NetworkFlags, PlaybackSettings,
 * DownloadDirSetting, PlayServiceController.playService, UpgradeManager.instance) that carry from
 * one test to the next, so tests set the values they depend on first: the Wi-Fi test switches
 * Wi-Fi only off, the timer test sets the timer back to 0, the upgrade tests clear the manager
 * instance. Only the upgrade tests start the stub server.
 */
package com.yy.ent.whistle.mobile.ui.settings;

import static com.yy.ent.whistle.mobile.JobTestSupport.hasText;
import static com.yy.ent.whistle.mobile.JobTestSupport.rowWithText;
import static com.yy.ent.whistle.mobile.JobTestSupport.shownRow;
import static com.yy.ent.whistle.mobile.JobTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.settings.NetworkFlags;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.about.AboutUsActivity;
import com.yy.ent.whistle.mobile.widget.dialog.ClearCacheDialog;

import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings screen, opened from the main screen as its menu opens it: a row click goes to the
 * row's action by its code, and while "Wi-Fi only" is on the mobile-data rows take no clicks;
 * clearing the cache empties it, the timer row starts the sleep countdown and shows it, "about"
 * shows the version, and a release build lists no laboratory.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * The Robolectric application, used for its cache directory, package manager, content resolver
     * and started-activity record.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    /** The row at the position as it stands on screen (the rows here fit the screen). */
    private static View row(ListView list, int position) {
        // ListView children are only the laid-out rows, so the adapter position is shifted by the
        // first visible position; with the first visible at 0, position 3 is child 3.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void wifiOnlyTurnsOffTheMobileDataRows() {
        SettingsActivity settings = settingsFromMainMenu();
        ListView list = (ListView) settings.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();

        // The static flag may keep the value a previous test left, so the test brings it to off
        // before checking the enabled state.
        boolean wifiOnly = NetworkFlags.wifiAccessOnly;
        if (wifiOnly) {
            tap(row(list, SettingFragment.WIFI_INDEX));
        }
        assertFalse(NetworkFlags.wifiAccessOnly);
        assertTrue(adapter.isEnabled(SettingFragment.PLAY_INDEX));
        boolean playXg = NetworkFlags.playNetXg;
        // With Wi-Fi only off the play row takes the click and flips playNetXg.
        tap(row(list, SettingFragment.PLAY_INDEX));
        assertEquals(!playXg, NetworkFlags.playNetXg);

        tap(row(list, SettingFragment.WIFI_INDEX));
        assertTrue(NetworkFlags.wifiAccessOnly);
        // Both mobile-data rows report disabled once Wi-Fi only is on.
        assertFalse(adapter.isEnabled(SettingFragment.PLAY_INDEX));
        assertFalse(adapter.isEnabled(SettingFragment.DOWNLOAD_INDEX));
        tap(row(list, SettingFragment.PLAY_INDEX));
        // The flag still holds the value the earlier tap set, showing the disabled row ignored
        // this tap.
        assertEquals(!playXg, NetworkFlags.playNetXg);
    }

    /** From the launcher: main screen, "more", the settings row. */
    private static SettingsActivity settingsFromMainMenu() {
        MainActivity main = JobTestSupport.launchMain();
        tap(main.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_right_btn));
        // The popup is recorded on the application's shadow, not the activity's.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView().findViewById(R.id.menu_list);
        // Taps the text view inside the row, which takes the click, rather than the row itself.
        tap(shownRow(menu, main.getString(R.string.action_bar_menu_settings)).findViewById(R.id.menu_item_text));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs work posted to the main looper during setup, so the settings list is filled before
        // the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void clearCacheEmptiesTheHttpCache() throws Exception {
        SettingsActivity settings = settingsFromMainMenu();
        // Plants a file under the cache directory the clear is expected to empty; the check at the
        // end depends on it.
        File cached = new File(new File(app.getCacheDir(), "fenbenor/http"), "stale-reply");
        cached.getParentFile().mkdirs();
        // createNewFile returns false when the file is left over from an earlier run, so either
        // outcome passes as long as the file exists.
        assertTrue(cached.createNewFile() || cached.exists());
        ListView list = (ListView) settings.findViewById(R.id.listView);
        tap(shownRow(list, settings.getString(R.string.settings_clear_cache)));
        // The confirmation dialog is a fragment looked up by the tag it is shown under.
        ClearCacheDialog dialog = (ClearCacheDialog) settings.getSupportFragmentManager().findFragmentByTag("");
        tap(dialog.getView().findViewById(R.id.sure));
        // The success toast marks the end of the clear; only after it is the file checked.
        JobTestSupport.waitFor(() -> settings.getString(R.string.clear_cache_success)
                .equals(ShadowToast.getTextOfLatestToast()), 10);
        assertFalse(cached.exists());
    }

    @Test
    public void aboutShowsTheAppVersion() {
        SettingsActivity settings = settingsFromMainMenu();
        ListView list = (ListView) settings.findViewById(R.id.listView);
        tap(shownRow(list, settings.getString(R.string.settings_about)));
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), open.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, open).setup().get();
        // The about screen's content frame has a single TextView as first child holding the app
        // name and the version on a new line.
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.app_name) + "\n1.0.0", text.getText().toString());
    }

    @Test
    public void aReleaseBuildListsNoLaboratory() {
        SettingsActivity settings = settingsFromMainMenu();
        ListView list = (ListView) settings.findViewById(R.id.listView);
        assertNotNull(rowWithText(list, settings.getString(R.string.settings_feedback)));
        // rowWithText gives null when no row shows the label, which here must hold for the
        // laboratory row only.
        assertNull("laboratory row listed in a release build",
                rowWithText(list, settings.getString(R.string.settings_laboratory_room)));
    }

    @Test
    public void theTimerRowStartsTheCountdownAndShowsIt() throws Exception {
        SettingsActivity settings = settingsFromMainMenu();
        // The countdown is kept by the play service, so the test waits for it to exist before
        // using the timer row.
        JobTestSupport.waitFor(() -> com.yy.ent.whistle.mobile.service.play.PlayServiceController.playService != null, 5);
        ListView list = (ListView) settings.findViewById(R.id.listView);
        tap(shownRow(list, settings.getString(R.string.settings_shut_timing)));
        com.yy.ent.whistle.mobile.widget.dialog.SimpleListDialog dialog =
                (com.yy.ent.whistle.mobile.widget.dialog.SimpleListDialog) settings.getSupportFragmentManager().findFragmentByTag("");
        // Taps the dialog's second option; the next line checks it stores 10 seconds.
        tap(((ViewGroup) dialog.getView().findViewById(R.id.wrapper_layout)).getChildAt(1));
        assertEquals(10, com.yy.android.yymusic.core.settings.PlaybackSettings.timeStopSeconds);
        JobTestSupport.waitFor(() -> com.yy.ent.whistle.mobile.service.play.PlayServiceController.playService
                .getRemainMilliSeconds() > 0, 5);
        // The row counts down in minutes:seconds.
        JobTestSupport.waitFor(() -> hasMatchingText(list.getChildAt(SettingFragment.TIME_STOP_INDEX
                - list.getFirstVisiblePosition()), "\\d+:\\d\\d"), 5);
        // Off again, so that no countdown outlives the test.
        com.yy.android.yymusic.core.settings.SettingsConfig.putTimeStop(0);
        com.yy.ent.whistle.mobile.service.play.PlayServiceController.playService.startCountDownStop();
    }

    /**
     * Depth-first search for any TextView whose whole text matches the regex; String.matches
     * anchors both ends.
     */
    private static boolean hasMatchingText(View v, String regex) {
        if (v instanceof TextView && ((TextView) v).getText().toString().matches(regex)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasMatchingText(((ViewGroup) v).getChildAt(i), regex)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theDownloadFolderChoiceIsStoredAndShown() {
        // Set before the screen opens so the row reads index 1 when it is built.
        com.yy.android.yymusic.core.settings.SettingsConfig.INSTANCE.putDownloadUri(1);
        SettingsActivity settings = settingsFromMainMenu();
        ListView list = (ListView) settings.findViewById(R.id.listView);
        assertTrue(hasText(rowWithText(list, settings.getString(R.string.settings_download_dir)), "存储卡2"));
        tap(shownRow(list, settings.getString(R.string.settings_download_dir)));
        com.yy.ent.whistle.mobile.widget.dialog.DetailsListDialog dialog =
                (com.yy.ent.whistle.mobile.widget.dialog.DetailsListDialog) settings.getSupportFragmentManager().findFragmentByTag("");
        tap(((ViewGroup) dialog.getView().findViewById(R.id.wrapper_layout)).getChildAt(0));
        // Lets the selection's posted work run, including the dialog dismiss the next line checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertEquals(0, com.yy.android.yymusic.core.settings.DownloadDirSetting.downloadDirIndex);
        // The row's text follows the new index 0 without reopening the screen.
        assertTrue(hasText(rowWithText(list, settings.getString(R.string.settings_download_dir)), "存储卡1"));
    }

    /** The settings' upgrade row, tapped with the replacement server answering the check. */
    private SettingsActivity askForUpgrade() throws Exception {
        // the upgrade manager lives as long as the app's process: one of this test's own
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.yy.ent.whistle.mobile.upgrade.UpgradeManager.class, "instance", null);
        SettingsActivity settings = settingsFromMainMenu();
        ListView list = (ListView) settings.findViewById(R.id.listView);
        tap(shownRow(list, settings.getString(R.string.settings_check_upgrade)));
        // The check's progress dialog came up (a quick answer may have closed it already).
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.findViewById(R.id.tv_tip) != null));
        return settings;
    }

    @Test
    public void aUserAskedUpgradeOffersTheNewerVersionAndHandsItToTheInstaller() throws Exception {
        JobTestSupport.startServer();
        SettingsActivity settings = askForUpgrade();
        // The latest dialog changes as the check proceeds; messageOf returns null until the
        // offer's message is there.
        JobTestSupport.waitFor(() -> settings.getString(R.string.upgrade_tip).equals(
                messageOf(org.robolectric.shadows.ShadowDialog.getLatestDialog())), 15);
        // No check box row in a plain OK/Cancel dialog.
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Both the check box row and the extra message row must be hidden.
        assertFalse(offer.findViewById(R.id.sure_checked).isShown() || offer.findViewById(R.id.sure_message).isShown());
        tap(offer.findViewById(R.id.btn_ok));
        JobTestSupport.waitFor(() -> {
            // peek leaves the intent in place so the loop can poll; the get below then takes it.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && "application/vnd.android.package-archive".equals(next.getType());
        }, 20);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // the installer reads the APK through the app's file provider, with leave to read it
        assertEquals("content", install.getData().getScheme());
        // The installer can read the content URI only with this grant flag set.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // read returns -1 at end of stream, so this proves the URI opens and holds at least one
        // byte.
        assertTrue(app.getContentResolver().openInputStream(install.getData()).read() >= 0);
    }

    @Test
    public void aUserAskedUpgradeWithNoNewerVersionClosesTheCheck() throws Exception {
        // The server's version entry is the app's own version: nothing newer.
        com.google.gson.JsonObject version = (com.google.gson.JsonObject) stored(JobTestSupport.startServer(), "version");
        version.addProperty("version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
        SettingsActivity settings = askForUpgrade();
        // The check ends once the dialog manager shows nothing; no toast is expected for a
        // user-asked check with nothing newer.
        JobTestSupport.waitFor(() -> !settings.getDialogManager().isShowing(), 15);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    private static String messageOf(android.app.Dialog dialog) {
        // A null dialog or a dialog without the message view gives null, so a polling wait keeps
        // going instead of throwing.
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static Object stored(stubserver.StubServer server, String field) throws Exception {
        // getDeclaredField looks only at fields declared on the store's own class; setAccessible
        // allows reading a private one.
        java.lang.reflect.Field kept = server.getStore().getClass().getDeclaredField(field);
        kept.setAccessible(true);
        return kept.get(server.getStore());
    }
}
