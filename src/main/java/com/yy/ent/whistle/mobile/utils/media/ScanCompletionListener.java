/*
 * Handles the media scanner's answer for one file queued by SongScanListener. It looks up the
 * returned content URI in MediaStore, builds a LocalSongInfo from the row and hands it to the
 * owning LocalSongScanner. When a song index file exists for the path, its values replace the
 * MediaStore ones; otherwise a generated id with the prefix "third_" is used. The latch is counted
 * down on every call so the scanner's wait can finish.
 */
package com.yy.ent.whistle.mobile.utils.media;

import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.utils.SongIndexFiles;
import com.yy.android.yymusic.util.IdGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 本地歌曲的媒体扫描监听器
 */
final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    final LocalSongScanner owner;
    final CountDownLatch latch;
    /**
     * The path as it was queued; this is what progress reports use.
     */
    final String path;

    ScanCompletionListener(LocalSongScanner owner, String path, CountDownLatch latch) {
        this.owner = owner;
        this.path = path;
        this.latch = latch;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // A null uri skips adding the song and reporting progress, but the latch below is still
        // released.
        if (uri != null) {
            LocalSongInfo info = null;
            // Only URIs under the external audio collection path are queried; any other URI passes
            // null to addSong, which ignores it.
            if ((null == uri) ? false : uri.getPath().contains(owner.audioUri.getPath())) {
                Cursor cur = owner.context.getContentResolver().query(uri, owner.projection, null, null,
                        null);
                // A missing or empty cursor also leaves info null.
                if (cur != null && cur.moveToFirst()) {
                    // Columns are looked up by name, so the order of the projection does not
                    // matter. Duration is converted from milliseconds to whole seconds, e.g.
                    // 215480 becomes 215, before addSong compares it with minDuration.
                    info = new LocalSongInfo();
                    String title = cur.getString(cur
                            .getColumnIndex(android.provider.MediaStore.Audio.Media.TITLE));
                    // 歌曲名称
                    info.setSongName(title);
                    info.setYear(cur.getString(cur
                            .getColumnIndex(android.provider.MediaStore.Audio.Media.YEAR)));// 年份
                    info.setAlbumName(cur.getString(cur
                            .getColumnIndex(android.provider.MediaStore.Audio.Media.ALBUM)));
                    // 时长
                    info.setDuration(cur
                            .getLong(cur
                                    .getColumnIndex(android.provider.MediaStore.Audio.Media.DURATION)) / 1000);
                    // 艺人名字
                    List<String> artistNames = new ArrayList<String>();
                    String artist = cur
                            .getString(cur
                                    .getColumnIndex(android.provider.MediaStore.Audio.Media.ARTIST));
                    // MediaStore gives one artist string, so this list holds a single entry.
                    artistNames.add(artist);
                    // 艺人
                    info.setArtistName(artistNames);
                    // 本地地址
                    String url = cur
                            .getString(cur
                                    .getColumnIndex(android.provider.MediaStore.Audio.Media.DATA));
                    info.setLocalUri(url);
                    info.setLocalId(cur.getLong(cur.getColumnIndex(MediaStore.Audio.Media._ID)));

                    // 读取索引文件，存在的话，覆盖之前的歌名，专辑名
                    SongBaseInfo songInfo = SongIndexFiles.loadSongInfo(url);
                    // Besides the name and album, the index entry also supplies the artist JSON
                    // and the song id.
                    if (songInfo != null) {
                        info.setSongName(songInfo.getSongName());
                        info.setAlbumName(songInfo.getAlbumName());
                        info.setArtistNamesJson(songInfo.getArtistNamesJson());
                        info.setSongId(songInfo.getSongId());
                    } else {
                        // 不在下载索引里面我们为该歌曲创建一个独特的ID
                        info.setSongId("third_".concat(IdGenerator.nextId()));
                    }
                }
                // Runs whether or not a row was read; closeCursor accepts null.
                LocalSongScanner.closeCursor(cur);
            }
            owner.addSong(info);
            owner.reportProgress(this.path);
        }
        // Must run on every path, including a null uri, or scanSongs would block forever on this
        // latch.
        latch.countDown();
    }

}
