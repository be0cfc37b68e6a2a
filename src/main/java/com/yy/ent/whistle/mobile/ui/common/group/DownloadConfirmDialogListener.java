/*
 * Confirm callback that, on OK, hands the songs from a list of SongStatus entries to the shared
 * download service in one call; cancelling does nothing.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.ent.whistle.mobile.ui.download.DownloadServiceManager;
import com.yy.ent.whistle.mobile.ui.widget.dialog.OkCancelCallback;

import java.util.ArrayList;
import java.util.List;

// 下载所有音乐按钮
final class DownloadConfirmDialogListener implements OkCancelCallback {
    final SongsWithHeaderFragment fragment;
    final List songs;

    DownloadConfirmDialogListener(SongsWithHeaderFragment fragment, List songs) {
        this.fragment = fragment;
        this.songs = songs;
    }

    @Override
    public void onOkClick() {
        // With no running download service the confirmation is dropped silently, and no songs are
        // queued.
        if (DownloadServiceManager.downloadService != null) {
            List list = new ArrayList();
            int size = songs.size();
            for (int i = 0; i < size; i++) {
                // Null entries are skipped, and each other entry must be a SongStatus, or the cast
                // throws; for example, three entries with one null yield a two-song list.
                if (songs.get(i) != null) {
                    list.add(((SongStatus) songs.get(i)).getSong());
                }
            }
            // 选中的歌曲添加到下载列表中
            DownloadServiceManager.downloadService.downloadSongs(list);
        }
    }

    @Override
    public void onCancelClick() {
    }
}
