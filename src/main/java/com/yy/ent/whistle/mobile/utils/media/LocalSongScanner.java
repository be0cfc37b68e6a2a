/*
 * Collects local .mp3 songs on an AsyncTask background thread and saves them to the song database.
 * FileUtils.scanFiles passes each visited path to SongScanListener. That listener either reuses a
 * matching entry from sourceSongs or queues a media-scanner request, whose ScanCompletionListener
 * later reads the MediaStore row; both paths end in addSong and reportProgress. Each request adds
 * a CountDownLatch to latches, and scanSongs waits on them before publishing 100 and writing the
 * songs. Results reach the optional ScanCallback.
 */
package com.yy.ent.whistle.mobile.utils.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.util.FileUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * 描述：扫描本地歌曲. 
 */
public final class LocalSongScanner extends AsyncTask {
    /**
     * context used for media queries
     */
    Context context;
    /**
     * uri of the audio content
     */
    Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    /**
     * columns to return
     */
    String[] projection;
    /**
     * current progress
     */
    float progress;
    /**
     * last reported progress
     */
    private float lastProgress;
    /**
     * the latches to wait
     */
    Set<CountDownLatch> latches;
    private ScanCallback callback;
    /**
     * Known songs are matched by local URI so their files skip the media scanner; when this is
     * null or empty, every mp3 is scanned.
     */
    List<LocalSongInfo> sourceSongs;
    /**
     * Only appended through addSong, which is synchronized so media-scanner callbacks and the file
     * walk can add concurrently.
     */
    private List<LocalSongInfo> songs = new ArrayList<LocalSongInfo>();
    /**
     * A song is kept only if its duration is strictly greater than this; ScanCompletionListener
     * fills durations in seconds.
     */
    private int minDuration;

    private final String audioSuffix = ".mp3";

    private final float progressStep = 0.02f;

    /**
     * The private constructors chain so that context, latches and projection are set first, then
     * minDuration, callback and finally sourceSongs.
     */
    public LocalSongScanner(Context context, int minDuration, ScanCallback callback,
                            List<LocalSongInfo> sourceSongs) {
        this(context, minDuration, callback);
        this.sourceSongs = sourceSongs;
    }

    private LocalSongScanner(Context context, int minDuration, ScanCallback callback) {
        this(context, minDuration);
        this.callback = callback;
    }

    private LocalSongScanner(Context context, int minDuration) {
        this(context);
        this.minDuration = minDuration;
    }

    private LocalSongScanner(Context context) {
        this.context = context;
        latches = new HashSet<CountDownLatch>();
        projection = new String[] {
                android.provider.MediaStore.Audio.Media.TITLE, // 标题
                android.provider.MediaStore.Audio.Media.ARTIST, // 艺术家
                android.provider.MediaStore.Audio.Media.ALBUM, // 专辑名称
                android.provider.MediaStore.Audio.Media.DURATION, // 时长,以毫秒为单位
                android.provider.MediaStore.Audio.Media.YEAR, // 年份
                android.provider.MediaStore.Audio.Media.DATA, // 物理路径路径
                android.provider.MediaStore.Audio.Media._ID// 本地ID
        };
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return scanSongs();
    }

    /**
     * Waits on every latch in turn. An interrupt ends the wait early, but the final report and the
     * database write still run. Always returns null.
     */
    private Set<String> scanSongs() {
        progress = 0.0f;
        lastProgress = 0.0f;
        FileUtils.scanFiles(new SongScanListener(this));
        try {
            for (CountDownLatch latch : latches) {
                latch.await();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        publishProgress(new ScanProgress[] { new ScanProgress(100.0f, "", songs.size()) });
        DbManager.getAccessor(SongManager.class).addLocalSongs(songs);
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
        // Every publishProgress call in this class passes a ScanProgress array, so the cast holds.
        // Only the first element is used, and its progress is truncated to int.
        ScanProgress[] progresses = (ScanProgress[]) values;
        super.onProgressUpdate(values);
        if (callback != null) {
            callback.onProgress(
                    (int) progresses[0].getProgress(),
                    progresses[0].getPath(),
                    progresses[0].getCount());
        }
    }

    static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * e.g. with lastProgress at 0.10, a progress of 0.11 publishes nothing, while 0.13 publishes
     * and becomes the new baseline.
     */
    void reportProgress(String path) {
        if (progress - lastProgress > progressStep) {
            lastProgress = progress;
            publishProgress(new ScanProgress[] { new ScanProgress(progress, path, songs.size()) });
        }
    }

    /**
     * Rejects null, which ScanCompletionListener passes when no MediaStore row was found, and
     * songs that are too short. Accepted songs are marked not deleted.
     */
    synchronized boolean addSong(LocalSongInfo info) {
        boolean result = false;
        if (info != null && info.getDuration() > minDuration) {
            info.setDeleted(false);
            songs.add(info);
            result = true;
        }
        return result;
    }
}
