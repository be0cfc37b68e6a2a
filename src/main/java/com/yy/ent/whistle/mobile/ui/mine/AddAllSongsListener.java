/*
 * Routes a click on the all-songs entry of ChooseMyMusicFragment to a song-book song list with the
 * fixed id "-1". The fragment's isPublic flag decides whether that list opens for browsing or for
 * choosing songs.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.ui.mine.adapter.ItemClickListener;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class AddAllSongsListener implements ItemClickListener {
    final ChooseMyMusicFragment fragment;

    AddAllSongsListener(ChooseMyMusicFragment songchoosemymusicfragment) {
        fragment = songchoosemymusicfragment;
    }

    @Override
    public final void onItemClick() {
        // In choose mode the fragment first pops itself off the back stack, then passes
        // seletedSongIds so earlier picks carry into the new list.
        if (!fragment.isPublic) {
            AppNavigator.openSongBookSongs(fragment.getActivity(),
                    "-1", false,
                    fragment.songBookId);
            return;
        }
        else {
            fragment.getFragmentManager().popBackStack();
            AppNavigator.chooseSongBookSongs(fragment.getBaseActivity(),
                    "-1", false,
                    fragment.songBookId, fragment.seletedSongIds);
            return;
        }
    }
}
