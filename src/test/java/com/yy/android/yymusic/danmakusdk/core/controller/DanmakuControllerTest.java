/*
 * Drives DanmakuController instances made by DanmakuSDK against a stub server. Its host is given
 * to both DanmakuUriProvider and LoginUriProvider, so sends, loads and logins all go to it.
 * FakeView replaces the view the controller draws on: it keeps every item added or prepared, and
 * its clock and started/paused flags are plain fields the test sets and reads. A shared
 * DanmakuCallback records each send outcome in finished and sets prepared when a load completes.
 * Sends and loads finish asynchronously, so waitFor pumps the main looper and polls until the
 * callback has fired.
 */
package com.yy.android.yymusic.danmakusdk.core.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.danmakusdk.DanmakuCodes;
import com.yy.android.yymusic.danmakusdk.DanmakuSDK;
import com.yy.android.yymusic.danmakusdk.UidProvider;
import com.yy.android.yymusic.danmakusdk.callback.DanmakuCallback;
import com.yy.android.yymusic.danmakusdk.core.DanmakuUriProvider;
import com.yy.android.yymusic.danmakusdk.exceptions.DanmakuException;
import com.yy.android.yymusic.loginsdk.entity.StringPair;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.loginsdk.manager.LoginUriProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import master.flame.danmaku.a.g;
import master.flame.danmaku.a.h;
import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.danmaku.model.e;

/**
 * The bullet-comment controller against the replacement server: the user's bullet is shown at
 * once, sent with a login ticket and read back by the MV's bullet list at the same time; a send
 * without login is reported as failed; a stopped view follows the video's clock only when out of
 * sync.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DanmakuControllerTest {

    /**
     * Each entry pairs the item passed to onDanmakuSendFinish with its exception, which is null on
     * success.
     */
    private final List<Object[]> finished = new ArrayList<Object[]>();
    private boolean prepared;

    /**
     * One callback is shared by every controller in a test, so finished and prepared collect
     * outcomes from all of them.
     */
    private final DanmakuCallback callback = new DanmakuCallback() {
        @Override
        public master.flame.danmaku.danmaku.model.android.a getDisplayer() {
            return new master.flame.danmaku.danmaku.model.android.a();
        }

        @Override
        public void onPrepared() {
            prepared = true;
        }

        @Override
        public void onDanmakuSendFinish(c danmaku, DanmakuException exception) {
            finished.add(new Object[]{danmaku, exception});
        }

        @Override
        public void onUpdateTimer(e timer) {
        }
    };

    @Before
    public void setUp() throws Exception {
        // The server is started before any SDK init so that its host can be handed to both URI
        // providers below.
        stubserver.StubServer server = stubserver.StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        BasicConfig.INSTANCE.setAppContext(app);
        DanmakuSDK.INSTANCE.init(app, "1000", new UidProvider() {
            @Override
            public long getUid() {
                return 10001L;
            }
        });
        DanmakuUriProvider.INSTANCE.init(server.getHost());
        LoginSDK.INSTANCE.init(app, "YOUR_APP_ID", "YOUR_APP_SECRET");
        LoginUriProvider.INSTANCE.init(server.getHost());
    }

    @After
    public void tearDown() {
        // Stopped through the static method, so setUp needs no reference to the server.
        stubserver.StubServer.stop();
    }

    @Test
    public void sentBulletIsShownAndReadBackAtItsTime() throws Exception {
        // Login must succeed before sending; sendWithoutLoginFails shows that a send without it
        // fails.
        assertTrue(LoginSDK.INSTANCE.login(new StringPair("13800000001", "x")));
        FakeView view = new FakeView();
        // The sending view's clock is 5000 at send time, and the bullet read back later carries
        // the same 5000.
        view.time = 5000;
        DanmakuController controller = DanmakuSDK.INSTANCE.instanceController(view);
        controller.setEventListener(callback);
        controller.sendDanmaku("hello", c.a, "409", DanmakuCodes.CODE_800);
        // The item is already on the view before the send is acknowledged, checked here without
        // waiting.
        assertEquals("hello", view.items.get(0).h);

        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !finished.isEmpty();
            }
        });
        assertNull(finished.get(0)[1]);
        assertNotNull(((c) finished.get(0)[0]).e); // the server's id

        // A second controller on a fresh view loads the same MV id, so what it shows can only come
        // from the server, not from the first view.
        FakeView other = new FakeView();
        DanmakuController reader = DanmakuSDK.INSTANCE.instanceController(other);
        reader.setEventListener(callback);
        reader.loadDanmu("409", DanmakuCodes.TYPE_MV);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return prepared;
            }
        });
        assertTrue(reader.isPrepared());
        assertEquals(1, other.items.size());
        assertEquals("hello", other.items.get(0).h);
        // This value matches the sending view's clock, so the bullet is read back at the time it
        // was sent.
        assertEquals(5000, other.items.get(0).g);
    }

    @Test
    public void sendWithoutLoginFails() throws Exception {
        LoginSDK.INSTANCE.logout();
        DanmakuController controller = DanmakuSDK.INSTANCE.instanceController(new FakeView());
        controller.setEventListener(callback);
        controller.sendDanmaku("anyone?", c.a, "409", DanmakuCodes.CODE_800);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !finished.isEmpty();
            }
        });
        assertTrue(finished.get(0)[1] instanceof DanmakuException);
    }

    @Test
    public void stoppedViewFollowsTheVideoOnlyWhenOutOfSync() {
        FakeView view = new FakeView();
        DanmakuController controller = DanmakuSDK.INSTANCE.instanceController(view);
        view.time = 10000;
        // The view has not been started yet, and it is only 500 ms from the video time, so no sync
        // is asked for.
        assertFalse(controller.shouldSyncTimeWithVideo(10500));
        // isStopped can turn false only through start, so resumeDanmu started the view; the clock
        // staying at 10000 shows the start did not move it.
        controller.resumeDanmu();
        assertFalse(view.isStopped());
        assertEquals(10000, view.time);

        controller.stopDanmu();
        // After the stop the view is still at 10000, 32000 ms behind 42000, so a sync is called
        // for.
        assertTrue(controller.shouldSyncTimeWithVideo(42000));
        controller.showAndResumeDrawTask(42000);
        assertTrue(controller.isShown());
        // The clock now reads 42000, so the view jumped to the video time while being shown.
        assertEquals(42000, view.time);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 1000 rounds of 20 ms, about 20 seconds, each running pending main-looper tasks
        // first. The final assert fails the test if the condition never held.
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    /** A bullet view that keeps what it is given and a settable clock. */
    static final class FakeView implements g {
        final List<c> items = new ArrayList<c>();
        long time;
        boolean started;
        /**
         * started begins false and paused begins true, so a new view counts as stopped and paused
         * until start is called.
         */
        boolean paused = true;
        boolean shown = true;
        boolean isPrepared;
        Callback callback;

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public void setOnDanmakuClickListener(h listener) {
        }

        public void prepare(master.flame.danmaku.danmaku.a.a parser) {
            // Copies every parsed item into the list and then signals through the stored callback,
            // so setCallback must have been called before prepare.
            items.addAll(parser.getDanmakus().items());
            isPrepared = true;
            callback.prepared();
        }

        public boolean isPrepared() {
            return isPrepared;
        }

        public void addDanmaku(c danmaku) {
            items.add(danmaku);
        }

        public void clearDanmakus() {
            items.clear();
        }

        public void start(long position) {
            time = position;
            started = true;
            paused = false;
        }

        public void seekTo(long position) {
            time = position;
        }

        public void pause() {
            paused = true;
        }

        public void resume() {
            paused = false;
        }

        public boolean isPaused() {
            return paused;
        }

        public boolean isStopped() {
            return !started;
        }

        /**
         * Stopping leaves time unchanged, so a stopped view keeps reporting its last clock.
         */
        public void stop() {
            started = false;
            paused = true;
        }

        public void showDanmakus() {
            shown = true;
        }

        public void hideDanmakus() {
            shown = false;
        }

        public boolean isDanmakuShown() {
            return shown;
        }

        public long getCurrentTime() {
            return time;
        }

        public void release() {
        }
    }
}
