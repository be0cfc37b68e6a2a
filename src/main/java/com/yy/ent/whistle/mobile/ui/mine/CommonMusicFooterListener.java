/*
 * Forwards the list footer's play-all and manage actions to CommonMusicListViewFragment. Manage
 * uses the song list captured at construction.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.ui.mine.adapter.MusicActionListener;

import java.util.List;

final class CommonMusicFooterListener implements MusicActionListener {
    final CommonMusicListViewFragment fragment;
    final List songs;

    CommonMusicFooterListener(
            CommonMusicListViewFragment commonmusiclistviewfragment,
            List list) {
        fragment = commonmusiclistviewfragment;
        songs = list;
    }

    @Override
    public final void onPlayAll() {
        // Play-all starts at index 0 with null in place of an adapter row.
        fragment.toPlay(0, null);
    }

    @Override
    public final void onManage() {
        fragment.toManageAllSongs(songs);
    }
}
