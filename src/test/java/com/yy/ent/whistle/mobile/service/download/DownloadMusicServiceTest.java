/*
 * Each test stores paused download rows in the song database before the download service is built.
 * It waits for the service to load them into pausedList, then drives startAll or pauseAll and
 * checks where each entry ends up: downloadedList, failedList, pausedList or downloadingQueue. The
 * first test also reads the written file. The second test steps the stub server's store lock by
 * hand, so that a pause lands while a download is in flight.
 */
package com.yy.ent.whistle.mobile.service.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import org.robolectric.shadows.ShadowLog;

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

    /**
     * A fresh folder for each test, deleted after it; the download target paths point into it.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void tearDown() {
        // Runs even when a test fails, so no stub server is left running into the next test.
        StubServer.stop();
    }

    @Test
    public void pausedDownloadsAreResumed() throws Exception {
        JobTestSupport.startServer();
        JobTestSupport.onWifi();

        File file = new File(temp.getRoot(), "301.wav");
        SongManager songs = DbManager.getAccessor(SongManager.class);
        // Two paused rows: "301", which the test expects to download, and "s-none", which it
        // expects to fail.
        songs.addDownloadSong(paused("301", file));
        songs.addDownloadSong(paused("s-none", new File(temp.getRoot(), "none.wav")));

        // create() runs the service's onCreate; the paused rows arrive in pausedList later, which
        // is why the next line polls for up to 15 s.
        final DownloadMusicService service = Robolectric.buildService(DownloadMusicService.class).create().get();
        JobTestSupport.waitFor(() -> service.pausedList.size() == 2, 15);
        // Nothing may be downloading before startAll.
        assertTrue(!service.state.active);

        service.startAll();
        // Both entries must settle, one each way, so the failure of "s-none" must not keep "301"
        // from finishing.
        JobTestSupport.waitFor(() -> service.downloadedList.size() == 1 && service.failedList.size() == 1, 15);

        assertEquals("301", service.downloadedList.get(0).getSongId());
        assertEquals(0, service.downloadedList.get(0).getDownloadStatus());
        assertEquals("s-none", service.failedList.get(0).getSongId());
        assertEquals(4, service.failedList.get(0).getDownloadStatus());
        // An empty queue shows that neither entry was left pending.
        assertTrue(service.downloadingQueue.isEmpty());
        byte[] head = new byte[4];
        FileInputStream in = new FileInputStream(file);
        try {
            // read returns how many bytes it got; asserting 4 ensures the file holds at least the
            // four header bytes.
            assertEquals(4, in.read(head));
        } finally {
            in.close();
        }
        // A WAV file opens with the ASCII tag "RIFF", so this shows the server's bytes were
        // written to the path stored in the row.
        assertEquals("RIFF", new String(head, "US-ASCII"));
    }

    @Test
    public void downloadFailingAfterPauseLeavesTheSongPaused() throws Exception {
        JobTestSupport.startServer();
        JobTestSupport.onWifi();

        DbManager.getAccessor(SongManager.class).addDownloadSong(paused("301", new File(temp.getRoot(), "301.wav")));
        final DownloadMusicService service = Robolectric.buildService(DownloadMusicService.class).create().get();
        JobTestSupport.waitFor(() -> service.pausedList.size() == 1, 15);

        service.startAll();
        // Holding the store's monitor stops any thread that synchronizes on the store from running
        // except during the wait calls below.
        Object store = StubServer.get().getStore();
        synchronized (store) {
            // the server answers the song's address, then is slow to send the file: the user
            // pauses while the download is in flight, and then the connection drops
            while (service.request == null) {
                // wait(20) releases the monitor for at most 20 ms a pass, and idling the main
                // looper runs posted main-thread work, one pass of which is expected to set
                // service.request.
                store.wait(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // pauseAll and the server stop both happen under the monitor, with no gap between them
            // in which the server could send more.
            service.pauseAll();
            StubServer.stop();
        }
        // The "download … failed: " line from the HttpClient log tag shows the in-flight request
        // has seen the dropped connection before the assertions run.
        JobTestSupport.waitFor(() -> ShadowLog.getLogsForTag("HttpClient").stream()
                .anyMatch(log -> log.msg.startsWith("download ") && log.msg.contains(" failed: ")), 15);
        JobTestSupport.takeServerAway();

        assertTrue(service.downloadingQueue.isEmpty());
        // The song returns to pausedList with the pause status, rather than being moved to
        // failedList.
        assertEquals("301", service.pausedList.get(0).getSongId());
        assertEquals(DownloadSongInfo.DOWNLOAD_STATUS_PAUSE, service.pausedList.get(0).getDownloadStatus());
    }

    /**
     * Builds a row whose first two arguments are both the id, with the given file path and the
     * pause status; the remaining text and list fields are empty.
     */
    private static DownloadSongInfo paused(String id, File file) {
        return new DownloadSongInfo(id, id, "", "", Collections.<String>emptyList(),
                Collections.<String>emptyList(), "", "", file.getPath(), "", "", 8, 0,
                DownloadSongInfo.DOWNLOAD_STATUS_PAUSE, "");
    }
}
