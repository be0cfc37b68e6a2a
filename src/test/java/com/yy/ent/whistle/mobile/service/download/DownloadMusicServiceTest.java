package com.yy.ent.whistle.mobile.service.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.ent.whistle.mobile.JobTestSupport;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.util.Collections;

import stubserver.StubServer;

/**
 * Paused downloads kept in the database are resumed by the download service: a song the server
 * knows is fetched to its local file and counted as downloaded; one it does not know fails and
 * does not hold up the queue.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadMusicServiceTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void pausedDownloadsAreResumed() throws Exception {
        JobTestSupport.startServer();
        JobTestSupport.onWifi();

        File file = new File(temp.getRoot(), "301.wav");
        SongManager songs = DbManager.getAccessor(SongManager.class);
        songs.addDownloadSong(paused("301", file));
        songs.addDownloadSong(paused("s-none", new File(temp.getRoot(), "none.wav")));

        final DownloadMusicService service = Robolectric.buildService(DownloadMusicService.class).create().get();
        JobTestSupport.waitFor(() -> service.pausedList.size() == 2, 15);
        assertTrue(!service.state.active);

        service.startAll();
        JobTestSupport.waitFor(() -> service.downloadedList.size() == 1 && service.failedList.size() == 1, 15);

        assertEquals("301", service.downloadedList.get(0).getSongId());
        assertEquals(0, service.downloadedList.get(0).getDownloadStatus());
        assertEquals("s-none", service.failedList.get(0).getSongId());
        assertEquals(4, service.failedList.get(0).getDownloadStatus());
        assertTrue(service.downloadingQueue.isEmpty());
        byte[] head = new byte[4];
        FileInputStream in = new FileInputStream(file);
        try {
            assertEquals(4, in.read(head));
        } finally {
            in.close();
        }
        assertEquals("RIFF", new String(head, "US-ASCII"));
    }

    private static DownloadSongInfo paused(String id, File file) {
        return new DownloadSongInfo(id, id, "", "", Collections.<String>emptyList(),
                Collections.<String>emptyList(), "", "", file.getPath(), "", "", 8, 0,
                DownloadSongInfo.DOWNLOAD_STATUS_PAUSE, "");
    }
}
