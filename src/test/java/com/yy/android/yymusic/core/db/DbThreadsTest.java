/*
 * Opens a CoreDbThread on core.db and a UserDbThread on 42.db, then runs DbTask subclasses on them
 * in two ways. post queues a task and reports later through onSuccess or onError, while executeNow
 * hands a DbResult back to the caller. RecordingTask notes which thread ran it and what its
 * callbacks received, so the test can check thread names, data and delivery on the main looper.
 * Afterwards both database files are opened read-only and their sqlite_master is listed, to show
 * that each holds its own tables and not the other's.
 */
package com.yy.android.yymusic.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The shared db (core.db) and a user db (&lt;userId&gt;.db): each gets its tables on creation, runs
 * its tasks on its own thread and delivers the outcome on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbThreadsTest {

    private DbThread core;
    private DbThread user;

    @After
    public void tearDown() throws InterruptedException {
        // Either thread may still be null if the test failed before creating it. Each is closed
        // and then joined with a five-second cap, so a stuck thread cannot hang the run.
        for (DbThread t : new DbThread[] {core, user}) {
            if (t != null) {
                t.close();
                t.join(5000);
            }
        }
    }

    /** Records on which thread run and the callbacks happen. */
    private abstract static class RecordingTask extends DbTask {
        /**
         * These three fields are written on the db thread or in the callbacks, and the test reads
         * them only after executeNow returns or after the main looper is idled.
         */
        String ranOn;
        Object succeeded;
        CoreError failed;

        @Override
        public final void run() throws Exception {
            // The thread name is captured before the work runs, so it is recorded even when the
            // work throws.
            ranOn = Thread.currentThread().getName();
            work();
        }

        abstract void work() throws Exception;

        @Override
        public void onSuccess(Object obj) {
            // Fails inside the callback if the outcome is delivered anywhere other than the main
            // looper.
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            succeeded = obj;
        }

        @Override
        public void onError(CoreError error) {
            failed = error;
        }
    }

    @Test
    public void eachDbHasItsTablesAndRunsTasksOnItsOwnThread() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        core = new CoreDbThread("CoreDbThread", "core.db", ctx);
        core.open();
        user = new UserDbThread("UserDBThread", "42.db", ctx);
        user.open();

        // core.db: a recent song written by a posted task, read back through executeNow
        RecordingTask write = new RecordingTask() {
            @Override
            void work() throws Exception {
                RecentlySongInfo song = new RecentlySongInfo();
                song.setSongId("301");
                song.setSongName("Song One");
                Dao<RecentlySongInfo, String> dao = core.getHelper().getDao(RecentlySongInfo.class);
                // ORMLite's create returns the number of rows written, 1 here, and that count is
                // the data onSuccess later receives.
                result.data = dao.create(song);
            }
        };
        core.post(write);
        RecordingTask read = new RecordingTask() {
            @Override
            void work() throws Exception {
                Dao<RecentlySongInfo, String> dao = core.getHelper().getDao(RecentlySongInfo.class);
                List<RecentlySongInfo> rows = dao.queryForEq("songId", "301");
                result.data = rows.get(0).getName();
            }
        };
        // The read finds row 301, so the write posted just before has already run on this same
        // thread by the time executeNow's task runs.
        DbResult readResult = core.executeNow(read);
        assertTrue(readResult.isSuccessful());
        assertEquals("Song One", readResult.data);
        assertEquals("CoreDbThread", write.ranOn);
        assertEquals("CoreDbThread", read.ranOn);

        // user db: a song book written and read back; a failing task reports code 1001
        RecordingTask saveBook = new RecordingTask() {
            @Override
            void work() throws Exception {
                SongBookInfo book = new SongBookInfo();
                book.setSongBookId("507");
                book.setSongBookName("Road trip");
                Dao<SongBookInfo, String> dao = user.getHelper().getDao(SongBookInfo.class);
                dao.createOrUpdate(book);
            }
        };
        user.post(saveBook);
        RecordingTask broken = new RecordingTask() {
            @Override
            void work() throws Exception {
                throw new IllegalStateException("disk full");
            }
        };
        // broken is queued between saveBook and the read below. The read still returns its data,
        // so a failing task does not stop the thread.
        user.post(broken);
        DbResult bookResult = user.executeNow(new RecordingTask() {
            @Override
            void work() throws Exception {
                Dao<SongBookInfo, String> dao = user.getHelper().getDao(SongBookInfo.class);
                result.data = dao.queryForId("507").getSongBookName();
            }
        });
        assertEquals("Road trip", bookResult.data);
        assertEquals("UserDBThread", saveBook.ranOn);

        // the callbacks come through the main looper
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, write.succeeded);
        // The exception's message becomes the CoreError message, and its code is 1001.
        assertEquals(1001, broken.failed.code);
        assertEquals("disk full", broken.failed.message);

        Set<String> coreTables = tables(ctx, "core.db");
        assertTrue(coreTables.toString(), coreTables.containsAll(set("LOCAL_SONGS", "DOWNLOAD_MUSIC",
                "RECENTLY_SONG", "PLAY_LIST_INFO", "LAST_PLAY_SONG", "user_info", "data_deadline")));
        Set<String> userTables = tables(ctx, "42.db");
        assertTrue(userTables.toString(), userTables.containsAll(set("song_books", "song_book_songs",
                "MV_ENTITY", "user_groups")));
        // Each helper creates only its own tables: LOCAL_SONGS is absent from the user db and
        // song_books is absent from core.db.
        assertTrue(!userTables.contains("LOCAL_SONGS") && !coreTables.contains("song_books"));
    }

    private static Set<String> set(String... names) {
        Set<String> s = new HashSet<String>();
        for (String n : names) {
            s.add(n);
        }
        return s;
    }

    private static Set<String> tables(Context ctx, String dbName) {
        // Opens the file by its path, apart from the helpers. The finally block closes both the
        // cursor and the database even if reading fails.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(ctx.getDatabasePath(dbName).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        Set<String> names = new HashSet<String>();
        // sqlite_master lists every schema object, and the type filter keeps only tables.
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[] {"table"});
        try {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        } finally {
            c.close();
            db.close();
        }
        return names;
    }
}
