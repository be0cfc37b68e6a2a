/*
 * Runs PlayDbManager against a real core.db opened on its own DbThread, whose openDbHelper
 * installs a CoreDbHelper, and points the manager at that thread through setDbContext. The test
 * saves a play list's info and its songs, then reads both back through getPlayListInfo and
 * getLastPlaySongs. It then saves a second list and checks that it fully replaces the first. Every
 * read goes through DbResult.data and is cast to the type the test expects.
 */
package com.yy.android.yymusic.core.play;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.yy.android.yymusic.core.db.CoreDbHelper;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.DbThread;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The last play list (its info and its songs) is saved on the core db thread and restored the way
 * the play service restores it at start; a newer list replaces the older one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayDbManagerTest {

    private DbThread coreDb;
    private PlayDbManager store;

    @Before
    public void setUp() {
        final Context ctx = RuntimeEnvironment.getApplication();
        // the core db as DbManager.initCore opens it
        coreDb = new DbThread("CoreDbThread", "core.db") {
            @Override
            public void openDbHelper(String dbName) {
                helper = new CoreDbHelper(ctx, dbName);
            }
        };
        coreDb.open();
        store = new PlayDbManager() {
            {
                // Set in an instance initializer so the db context is in place before the manager
                // is first used.
                setDbContext(coreDb);
            }
        };
    }

    @After
    public void tearDown() throws InterruptedException {
        coreDb.close();
        coreDb.join(5000);
    }

    /**
     * Each id becomes a SongBaseInfo named "name <id>", wrapped in LastPlaySong, in argument
     * order.
     */
    private static List<LastPlaySong> songs(String... ids) {
        List<LastPlaySong> list = new ArrayList<LastPlaySong>();
        for (String id : ids) {
            SongBaseInfo song = new SongBaseInfo();
            song.setSongId(id);
            song.setSongName("name " + id);
            list.add(new LastPlaySong(song));
        }
        return list;
    }

    /**
     * Maps each restored SongInfo to its play song id, keeping the order in which the songs come
     * back.
     */
    private List<String> restoredIds() {
        DbResult result = store.getLastPlaySongs();
        List<String> ids = new ArrayList<String>();
        for (Object song : (List<?>) result.data) {
            ids.add(((SongInfo) song).getPlaySongId());
        }
        return ids;
    }

    @Test
    public void lastPlayListIsSavedAndRestoredAndReplacedByTheNextOne() {
        DbResult none = store.getPlayListInfo();
        // Before anything is saved, the info read returns null data rather than failing.
        assertNull(none.data);

        // Built from an id array with position 2. The asserts below show it comes back with type 9
        // and an id made of the ids joined by commas, "c,a,b".
        PlayListInfo ids = PlayListInfo.instanceSongArrayListInfo(2, new String[] {"c", "a", "b"});
        store.insertPlayListInfo(ids);
        store.insertLastPlaySongs(songs("c", "a", "b"));

        PlayListInfo restored = (PlayListInfo) store.getPlayListInfo().data;
        assertEquals(9, restored.getType());
        assertEquals("c,a,b", restored.getId());
        assertEquals(2, restored.getPosition());
        assertArrayEquals(new String[] {"c", "a", "b"}, restored.getSongIds());
        assertEquals(Arrays.asList("c", "a", "b"), restoredIds());
        // Index 1 holds song a's name, so names come back in the saved order as well as ids.
        assertEquals("name a", ((SongInfo) ((List<?>) store.getLastPlaySongs().data).get(1)).getName());

        // A second list with a different type and position. The restored values below show that
        // the first info and all three earlier songs are gone.
        store.insertPlayListInfo(new PlayListInfo("album9", 0, 1));
        store.insertLastPlaySongs(songs("x", "y"));

        restored = (PlayListInfo) store.getPlayListInfo().data;
        assertEquals("album9", restored.getId());
        assertEquals(0, restored.getType());
        assertEquals(1, restored.getPosition());
        assertEquals(Arrays.asList("x", "y"), restoredIds());
    }
}
