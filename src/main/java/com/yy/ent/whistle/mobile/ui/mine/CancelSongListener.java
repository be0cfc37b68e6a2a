/*
 * Passes an adapter's delete request for one song straight to
 * DownloadingMusicFragment.cancelDownload with the same SongVo; the cancel-all path calls that
 * method with null instead.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.ent.whistle.mobile.ui.mine.adapter.SongDeleteListener;

final class CancelSongListener implements SongDeleteListener {
    final DownloadingMusicFragment fragment;

    CancelSongListener(DownloadingMusicFragment downloadingmusicfragment) {
        super();
        fragment = downloadingmusicfragment;
    }

    @Override
    public final void onDeleteSong(SongVo songvo) {
        fragment.cancelDownload(songvo);
    }
}
