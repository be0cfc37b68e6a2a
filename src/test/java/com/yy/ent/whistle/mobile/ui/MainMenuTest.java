/*
 * Each test starts the stub server, resets the upgrade manager's static instance and launches the
 * main activity. The tests then drive the action bar's "more" popup by tapping real views. tapMenu
 * opens the popup and taps a row by position: 0 opens downloads, 1 the sleep timer, 2 settings and
 * 3 exit. Results are read from the fragment stack, from intents that ShadowApplication records,
 * and from static fields of PlaybackSettings, PlayServiceController and DownloadServiceManager.
 */
package com.yy.ent.whistle.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.yy.ent.whistle.mobile.JobTestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.settings.PlaybackSettings;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.common.group.AlbumsSongGroupFragment;
import com.yy.ent.whistle.mobile.ui.mine.DownloadMusicFragment;
import com.yy.ent.whistle.mobile.ui.settings.SettingsActivity;
import com.yy.ent.whistle.mobile.upgrade.UpgradeManager;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.dialog.SimpleListDialog;

import com.yy.ent.whistle.mobile.ui.download.DownloadServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The main screen's "more" menu (downloads, sleep timer, settings, exit), the quiet upgrade check
 * with its red dot, and a push tap that brings the main screen to a link.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
        // The upgrade SDK's setup is kept per process; an earlier test may have pointed the SDK
        // elsewhere, so the app's upgrade manager starts afresh as in a new process.
        java.lang.reflect.Field upgrade = UpgradeManager.class.getDeclaredField("instance");
        // The field is private and static, so it is made accessible and set with a null target
        // object.
        upgrade.setAccessible(true);
        upgrade.set(null, null);
        // The upgrade manager must be reset first, so that whatever check launchMain starts uses
        // the fresh instance.
        main = JobTestSupport.launchMain();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    private View actionBar() {
        return main.getSupportActionBar().getCustomView();
    }

    /** Taps "more" and then the menu row at the position. */
    private void tapMenu(int position) {
        tap(actionBar().findViewById(R.id.action_bar_right_btn));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView().findViewById(R.id.menu_list);
        // ListView children exist only for visible rows, and child 0 is the first visible row;
        // with the first visible row at 0, position 2 is child 2.
        tap(list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.menu_item_text));
        // A tap on a row must also dismiss the popup.
        assertTrue(!popup.isShowing());
    }

    @Test
    public void downloadsOpensTheDownloadPage() throws Exception {
        tapMenu(0);
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof DownloadMusicFragment, 5);
    }

    @Test
    public void sleepTimerStoresTheChoiceAndStartsTheCountdown() throws Exception {
        // The timer is set on the play service, so the test waits until the controller holds one.
        JobTestSupport.waitFor(() -> PlayServiceController.playService != null, 5);
        tapMenu(1);
        JobTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("") != null, 5);
        SimpleListDialog dialog = (SimpleListDialog) main.getSupportFragmentManager().findFragmentByTag("");
        LinearLayout rows = (LinearLayout) dialog.getView().findViewById(R.id.wrapper_layout);
        tap(rows.getChildAt(2));
        // The third row stores 20.
        assertEquals(20, PlaybackSettings.timeStopSeconds);
        JobTestSupport.waitFor(() -> PlayServiceController.playService.getRemainMilliSeconds() > 0, 5);
        // The upper bound is 20 × 60 × 1000 = 1,200,000 ms.
        assertTrue(PlayServiceController.playService.getRemainMilliSeconds() <= 20 * 60 * 1000L);
        JobTestSupport.waitFor(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing(), 5);
        // Off again: the countdown ends.
        tapMenu(1);
        JobTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("") != null, 5);
        SimpleListDialog again = (SimpleListDialog) main.getSupportFragmentManager().findFragmentByTag("");
        // The first row switches the timer off: the stored value and the remaining time both drop
        // to 0.
        tap(((LinearLayout) again.getView().findViewById(R.id.wrapper_layout)).getChildAt(0));
        assertEquals(0, PlaybackSettings.timeStopSeconds);
        assertEquals(0, PlayServiceController.playService.getRemainMilliSeconds());
    }

    @Test
    public void settingsOpensTheSettingsScreen() {
        tapMenu(2);
        // Robolectric only records started activities, so the intent is taken from the shadow and
        // the screen is built by hand below.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
        // setup() runs the settings screen through create, start and resume, so a crash while it
        // opens fails the test.
        Robolectric.buildActivity(SettingsActivity.class, open).setup();
    }

    @Test
    public void exitLetsGoOfTheServicesClosesTheScreenAndEndsTheProcess() throws Exception {
        // The exit must release both services, so both must exist first.
        JobTestSupport.waitFor(() -> PlayServiceController.playService != null
                && DownloadServiceManager.downloadService != null, 5);
        // The process end is stopped at the last step, as it would end the test's own process.
        int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        // System.exit calls checkExit on the installed manager before it ends the process.
        System.setSecurityManager(new SecurityManager() {
            // An empty checkPermission keeps every other permission check, including the later
            // reset, from being refused.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing here unwinds the exit call up through tapMenu, where the catch block
                // below absorbs it.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            tapMenu(3);
        } catch (SecurityException expected) {
            // the process would end here
        } finally {
            // The previous manager is restored whatever happened, so later tests run as before.
            System.setSecurityManager(before);
        }
        // Still -1 would mean the exit call was never reached.
        assertEquals(0, status[0]);
        assertTrue(main.isFinishing());
        assertNull(PlayServiceController.playService);
        assertNull(DownloadServiceManager.downloadService);
    }

    @Test
    public void aNewerVersionShowsTheRedDotUntilTheMenuOpens() throws Exception {
        View dot = actionBar().findViewById(R.id.red_dot);
        // The quiet upgrade check runs after launch, so the dot may take up to 10 s to appear.
        JobTestSupport.waitFor(() -> dot.getVisibility() == View.VISIBLE, 10);
        tap(actionBar().findViewById(R.id.action_bar_right_btn));
        // Opening the popup hides the action bar dot at once.
        assertEquals(View.GONE, dot.getVisibility());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.menu_list);
        // The settings row carries the news.
        assertTrue(list.getChildAt(2).findViewById(R.id.red_dot).isShown());
        // The downloads row shows no dot of its own.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.red_dot).getVisibility());
    }

    @Test
    public void aPushTapOpensItsLinkInTheMainScreen() throws Exception {
        AppNavigator.openMainWithAction(RuntimeEnvironment.getApplication(), "yymusic://nav/album/201");
        // openMainWithAction only starts an activity, so the intent is read back from the recorded
        // starts.
        Intent push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), push.getComponent().getClassName());
        // The running main screen gets the intent (single top, clear top).
        main.onNewIntent(push);
        JobTestSupport.waitFor(() -> main.getTopFragment() instanceof AlbumsSongGroupFragment, 5);
        // The link's trailing id arrives as the album fragment's "songGroupId" argument.
        assertEquals("201", main.getTopFragment().getArguments().getString("songGroupId"));
    }
}
