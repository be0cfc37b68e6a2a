package com.yy.ent.whistle.mobile.ui.play.mv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.vlc.LibVlcProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;
import org.videolan.libvlc.LibVLC;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * An MV's link opens the MV screen, which plays the MV and takes the gestures on the bullet layer
 * that lies over the video: a double tap pauses, another resumes; the centre Play button that a
 * pause shows plays on.
 */
@RunWith(RobolectricTestRunner.class)
public class MvPlayTest {

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    /**
     * On wifi, a push tap with the MV's link on a freshly started main screen: answers the MV
     * screen's intent that the main screen starts.
     */
    private static Intent openMvFromPush() throws Exception {
        StubServer server = JobTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        JobTestSupport.onWifi();
        MainActivity main = JobTestSupport.launchMain();
        AppNavigator.openMainWithAction(app, "yymusic://nav/mv/" + mvIdOf(server, "Night Drive (video)"));
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                shadowOf(app).getNextStartedActivity());
        JobTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 5);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The system's part: the video's surface is made. */
    private static void surfaceMade(MvActivity mv) {
        SurfaceView surface = (SurfaceView) mv.findViewById(R.id.surface);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    @Test
    public void aDoubleTapOnTheVideoPausesTheMvAndAnotherResumesIt() throws Exception {
        MvActivity mv = Robolectric.buildActivity(MvActivity.class, openMvFromPush()).setup().get();
        surfaceMade(mv);
        LibVLC player = LibVlcProvider.getLibVlc();
        running(() -> player.isPlaying());
        running(() -> "Night Drive (video)".equals(text(mv, R.id.text_title)));

        doubleTapMiddle(mv);
        running(() -> !player.isPlaying());
        doubleTapMiddle(mv);
        running(() -> player.isPlaying());

        // a pause shows the centre button, which says what it does and plays on at a touch
        doubleTapMiddle(mv);
        running(() -> !player.isPlaying());
        View centrePlay = mv.findViewById(R.id.btn_center_play);
        running(() -> centrePlay.isShown() && JobTestSupport.hasText((View) centrePlay.getParent(), "Play"));
        JobTestSupport.tap(centrePlay);
        running(() -> player.isPlaying());
    }

    @Test
    public void theMvScreenRecreatedWhileItsMvLoadsHoldsOneVideoAndPlaysIt() throws Exception {
        ActivityController<MvActivity> screen = Robolectric.buildActivity(MvActivity.class, openMvFromPush())
                .create().start().postCreate(null).resume();
        // The system's part: before the MV's details arrive, the screen is made anew from its saved
        // state (a configuration change it does not handle itself).
        MvActivity mv = screen.recreate().get();
        assertEquals(1, mv.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).count());
        surfaceMade(mv);
        LibVLC player = LibVlcProvider.getLibVlc();
        running(() -> mv.isFinishing() || player.isPlaying() && "Night Drive (video)".equals(text(mv, R.id.text_title)));
        // the answer to the first screen's request, still on its way, lands too
        JobTestSupport.takeServerAway();
        assertFalse("the MV screen closed", mv.isFinishing());
        assertTrue(player.isPlaying());
    }

    /** Lets the screen's clock run (its player and delayed steps) until the condition holds. */
    private static void running(BooleanSupplier condition) throws InterruptedException {
        JobTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, 10);
    }

    private static String text(MvActivity mv, int id) {
        return ((TextView) mv.findViewById(id)).getText().toString();
    }

    /** Two taps in the middle of the screen, as a finger makes them. */
    private static void doubleTapMiddle(MvActivity mv) {
        View root = mv.getWindow().getDecorView();
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            long down = i < 2 ? t : t + 100;
            MotionEvent e = MotionEvent.obtain(down, t + 50 * i, actions[i], x, y, 0);
            mv.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static String mvIdOf(StubServer server, String name) throws Exception {
        java.lang.reflect.Field f = server.getStore().getClass().getDeclaredField("mvs");
        f.setAccessible(true);
        for (Map.Entry<String, JsonObject> e : ((Map<String, JsonObject>) f.get(server.getStore())).entrySet()) {
            if (name.equals(e.getValue().get("name").getAsString())) {
                return e.getKey();
            }
        }
        throw new AssertionError("no MV named " + name);
    }
}
