/*
 * Starts the app the way the launcher does and follows the screens it passes through. The launch
 * intent resolves to the splash, which starts the main screen only after a delay and then
 * finishes. The main screen must show a MainFragment, one custom tab per entry of the tab-title
 * array, and action-bar buttons, one of which opens the search screen. A second test shows that a
 * splash started with a notification marker starts the main screen without waiting. setUp
 * registers binders for the app's services before any activity is built.
 */
package com.yy.ent.whistle.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.MainFragment;
import com.yy.ent.whistle.mobile.ui.search.SearchActivity;
import com.yy.ent.whistle.mobile.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The app starts as a phone starts it: WhistleApp from the manifest, the launcher activity, then
 * the main screen with its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers a binder for the play and download services with the shadow application, so a
        // bindService made while a screen sets up gets an answer; it has to run before
        // buildActivity.
        JobTestSupport.bindServices();
    }

    @Test
    public void launcherLeadsToMainScreenWithFourTabs() {
        assertTrue(app instanceof WhistleApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // The splash stays a while before the main screen opens.
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        // Moves the paused main looper's clock on by two seconds, which runs the start that the
        // splash posted with a delay; the assertNull above shows that the start was not immediate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Unlike peek above, this takes the intent off the queue.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the fragment work that setup posted, so that getTopFragment sees the MainFragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getTopFragment() instanceof MainFragment);
        ActionBar bar = main.getSupportActionBar();
        String[] titles = main.getResources().getStringArray(R.array.actionbar_tab_titles);
        assertEquals(4, titles.length);
        assertEquals(titles.length, bar.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) bar.getTabAt(i).getCustomView()).getText().toString());
        }
        // the bar's image buttons say what they do, and a finger on Search opens the search screen
        View buttons = bar.getCustomView();
        assertTrue(JobTestSupport.hasText(buttons, "Search") && JobTestSupport.hasText(buttons, "More"));
        // Taps the first ImageButton in the bar that is not the right-hand button; the test takes
        // that one to be Search.
        JobTestSupport.tap(JobTestSupport.all(buttons).stream()
                .filter(v -> v instanceof ImageButton && v.getId() != R.id.action_bar_right_btn).findFirst().get());
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromPlayNotificationTheSplashGoesOnAtOnce() {
        // Same action and category as a launcher intent, plus the started_from extra with
        // NOTIF_SERVICE.
        Intent fromNotification = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class)
                .putExtra("started_from", "NOTIF_SERVICE");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, fromNotification).setup().get();
        // A plain idle runs only work that is due now without moving the clock, so the main screen
        // must be started without the splash's delay.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
