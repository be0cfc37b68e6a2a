/*
 * Opens CommonMusicListViewFragment's edit menu for the song whose more button was clicked,
 * passing its SongStatus through unchanged.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.OnMoreClickListener;

final class CommonMusicStatusListener implements OnMoreClickListener {
    /**
     * The only state. It is set once at construction and used for every click.
     */
    final CommonMusicListViewFragment fragment;

    CommonMusicStatusListener(
            CommonMusicListViewFragment commonmusiclistviewfragment) {
        fragment = commonmusiclistviewfragment;
    }

    @Override
    public final void onMoreClick(SongStatus songstatus) {
        fragment.showEditSongMenu(songstatus);
    }
}
