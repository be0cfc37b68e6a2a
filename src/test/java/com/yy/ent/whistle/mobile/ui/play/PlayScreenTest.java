package com.yy.ent.whistle.mobile.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.ent.whistle.mobile.service.download.DownloadMusicService;
import com.yy.ent.whistle.mobile.service.play.PlayService;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Playing a list from a screen opens the player, which hands the list to the play service and
 * shows the playing song with the player's length.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void playingAListOpensThePlayerOnItsFirstSong() throws Exception {
        StubServer server = StubServer.start(0);
        String h = server.getHost();
        ApiUrls.configureHosts(h, h, h, h, h, h);
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the stream lasts 30 s; the catalogue says 8 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // The system's part: a bound service answers with its own binder.
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        bindable(app, PlayService.class, service.onBind(new Intent(app, PlayService.class)));
        bindable(app, DownloadMusicService.class, Robolectric.buildService(DownloadMusicService.class)
                .create().get().onBind(new Intent(app, DownloadMusicService.class)));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayServiceController.playWithNetworkCheck(
                PlayListInfo.instanceSongArrayListInfo(1, new String[] {"301", "302"}), main);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), open.getComponent().getClassName());

        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, open).setup().get();
        waitFor(() -> PlayServiceController.isPlaying());
        assertEquals("302", PlayServiceController.playService.getCurPlaySong().getPlaySongId());
        waitFor(() -> "Slow Train North".equals(
                ((TextView) player.findViewById(R.id.action_bar_center_text)).getText().toString()));
        // once started, the screen shows and seeks by the player's own length
        waitFor(() -> "00:30".equals(((TextView) player.findViewById(R.id.play_time_total)).getText().toString()));
        assertEquals(30000, ((SeekBar) player.findViewById(R.id.play_seekbar)).getMax());
    }

    private static void bindable(Application app, Class<?> service, android.os.IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setClass(app, service),
                new ComponentName(app, service), binder);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
