/*
 * Routes a click on the downloaded-songs entry of ChooseMyMusicFragment to the downloaded songs
 * list for its songBookId. The isPublic flag picks browsing or choosing.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.ui.mine.adapter.ItemClickListener;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class SubmitSelectionListener implements ItemClickListener {
    final ChooseMyMusicFragment fragment;

    SubmitSelectionListener(ChooseMyMusicFragment songchoosemymusicfragment) {
        fragment = songchoosemymusicfragment;
    }

    @Override
    public final void onItemClick() {
        // In choose mode the fragment pops itself off the back stack first, and its seletedSongIds
        // go along so earlier picks carry over.
        if (!fragment.isPublic) {
            AppNavigator.openDownloadSongsList(fragment.getActivity(),
                    fragment.songBookId);
            return;
        }
        else {
            fragment.getFragmentManager().popBackStack();
            AppNavigator.chooseDownloadSongs(fragment.getBaseActivity(),
                    fragment.songBookId, fragment.seletedSongIds);
            return;
        }
    }
}
