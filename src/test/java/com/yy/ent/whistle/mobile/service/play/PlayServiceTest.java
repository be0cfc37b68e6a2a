package com.yy.ent.whistle.mobile.service.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.ent.whistle.mobile.JobTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The play service plays a list of song ids from the replacement server: it loads the songs, asks
 * each one's media address and plays it; next moves on to the following song of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayServiceTest {

    private PlayService service;

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
        JobTestSupport.onWifi();
        // The device's part: every media address the player gets is an 8 s stream.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        service = Robolectric.buildService(PlayService.class).create().get();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void playsSongListFromServerAndMovesToNext() throws Exception {
        service.enterPlay(PlayListInfo.instanceSongArrayListInfo(0, new String[] {"301", "302", "303"}), true);
        JobTestSupport.waitFor(() -> service.isPlaying(), 15);

        List<String> ids = new ArrayList<String>();
        for (SongInfo song : service.getSongList()) {
            ids.add(song.getPlaySongId());
        }
        assertEquals(3, ids.size());
        assertTrue(ids.contains("301") && ids.contains("302") && ids.contains("303"));
        assertEquals("301", service.getCurPlaySong().getPlaySongId());
        assertEquals("Harbour Lights", service.getCurPlaySong().getName());
        assertTrue(service.getCurPlaySong().getMediaUrl().contains("/media/song/301"));

        service.playNext();
        JobTestSupport.waitFor(() -> service.isPlaying() && "302".equals(service.getCurPlaySong().getPlaySongId()), 15);
        assertEquals(1, service.getCurPlayListInfo().getPosition());
    }
}
