package com.yy.ent.whistle.mobile.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;


/**
 * Playing a list from a screen opens the player, which hands the list to the play service and
 * shows the playing song with the player's length; its buttons and the main screen's play bar say
 * what they do and take a finger's touch.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    @Test
    public void playingAListOpensThePlayerOnItsFirstSong() throws Exception {
        JobTestSupport.startServer();
        JobTestSupport.onWifi();
        // the stream lasts 30 s; the catalogue says 8 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        MainActivity main = JobTestSupport.launchMain();
        // no play bar before anything plays
        JobTestSupport.frames(main.getWindow().getDecorView());
        assertFalse(JobTestSupport.all(main.findViewById(R.id.bottom_action_bar)).stream().anyMatch(
                v -> v instanceof ImageButton && v.isShown()));
        PlayServiceController.playWithNetworkCheck(
                PlayListInfo.instanceSongArrayListInfo(1, new String[] {"301", "302"}), main);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), open.getComponent().getClassName());

        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, open).setup().get();
        JobTestSupport.waitFor(() -> PlayServiceController.isPlaying(), 15);
        assertEquals("302", PlayServiceController.playService.getCurPlaySong().getPlaySongId());
        JobTestSupport.waitFor(() -> "Slow Train North".equals(
                ((TextView) player.findViewById(R.id.action_bar_center_text)).getText().toString()), 15);
        // once started, the screen shows and seeks by the player's own length
        JobTestSupport.waitFor(() -> "00:30".equals(((TextView) player.findViewById(R.id.play_time_total)).getText().toString()), 15);
        assertEquals(30000, ((SeekBar) player.findViewById(R.id.play_seekbar)).getMax());

        // the player's buttons say what they do, and a finger works them
        View controls = (View) player.findViewById(R.id.play_btn_play).getParent().getParent();
        for (String word : new String[] {"Previous", "Pause", "Next", "Like"}) {
            assertTrue(word, JobTestSupport.hasText(controls, word));
        }
        JobTestSupport.tap(player.findViewById(R.id.play_btn_play));
        JobTestSupport.waitFor(() -> !PlayServiceController.isPlaying(), 15);
        assertTrue(JobTestSupport.hasText(controls, "Play"));
        JobTestSupport.tap(player.findViewById(R.id.play_btn_prev));
        JobTestSupport.waitFor(() -> "301".equals(PlayServiceController.playService.getCurPlaySong().getPlaySongId()), 15);
        JobTestSupport.tap(player.findViewById(R.id.play_btn_next));
        JobTestSupport.waitFor(() -> "302".equals(PlayServiceController.playService.getCurPlaySong().getPlaySongId()), 15);

        // the play bar under the main screen pauses, and a touch on it opens the player again
        View bar = main.findViewById(R.id.bottom_action_bar);
        JobTestSupport.waitFor(() -> PlayServiceController.isPlaying() && JobTestSupport.hasText(bar, "Pause"), 15);
        JobTestSupport.tap(JobTestSupport.all(bar).stream().filter(v -> v instanceof ImageButton).findFirst().get());
        JobTestSupport.waitFor(() -> !PlayServiceController.isPlaying() && JobTestSupport.hasText(bar, "Play"), 15);
        JobTestSupport.tap(bar);
        assertEquals(PlayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
