/*
 * Confirmation-dialog callback for canceling downloads: on OK it cancels the one song it was built
 * with, or all songs when that song is null, and Cancel does nothing.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.ent.whistle.mobile.ui.widget.dialog.OkCancelCallback;

final class CancelDownloadDialogListener implements OkCancelCallback {
    final DownloadingMusicFragment fragment;
    final SongVo songVo;

    CancelDownloadDialogListener(DownloadingMusicFragment downloadingmusicfragment, SongVo songvo) {
        super();
        fragment = downloadingmusicfragment;
        songVo = songvo;
    }

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onOkClick() {
        // A null song is the cancel-all case, matching DownloadingActionListener, which passes
        // null into cancelDownload.
        if (songVo != null) {
            fragment.cancelSingleSong(songVo);
            return;
        } else {
            fragment.cancelAllSongs();
            return;
        }
    }
}
