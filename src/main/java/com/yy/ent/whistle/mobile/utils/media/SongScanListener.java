/*
 * Receives each visited path from FileUtils.scanFiles on behalf of LocalSongScanner. For .mp3
 * files it first looks for an entry in sourceSongs with the same local URI and adds that entry
 * directly. Otherwise it queues a media-scanner request whose result arrives later in
 * ScanCompletionListener. Every path, mp3 or not, adds its baseProgress share to the scanner's
 * progress.
 */
package com.yy.ent.whistle.mobile.utils.media;

import android.media.MediaScannerConnection;

import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.util.FileProgressListener;
import com.yy.android.yymusic.util.FileUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.concurrent.CountDownLatch;

/**
 * 本地歌曲扫描的文件遍历监听器
 */
final class SongScanListener implements FileProgressListener {
    final LocalSongScanner owner;

    SongScanListener(LocalSongScanner owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgress(String path, float baseProgress) {
        if (".mp3".equals(FileUtils.getExtension(path))) {
            // 首先试图从已有歌曲列表中获取
            LocalSongInfo info = null;
            if (!CollectionUtils.isEmpty(owner.sourceSongs)) {
                for (LocalSongInfo song : owner.sourceSongs) {
                    if (song != null && song.getLocalUri() != null
                            && song.getLocalUri().equals(path)) {
                        info = song;
                        break;
                    }
                }
            }
            if (info != null) {
                owner.addSong(info);
                owner.reportProgress(path);
            } else {
                // The latch is registered before scanFile is called, so scanSongs will wait for
                // this file's callback.
                CountDownLatch latch = new CountDownLatch(1);
                owner.latches.add(latch);
                MediaScannerConnection.scanFile(owner.context, new String[] { path },
                        new String[] { ".mp3" },
                        new ScanCompletionListener(owner, path, latch));
            }
        }
        owner.progress += baseProgress;
        owner.reportProgress(path);
    }
}
