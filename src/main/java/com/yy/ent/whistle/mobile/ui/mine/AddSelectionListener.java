/*
 * Routes a click on the recent-songs entry of ChooseMyMusicFragment to the recent songs list for
 * the fragment's songBookId. The isPublic flag picks browsing or choosing.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.ui.mine.adapter.ItemClickListener;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class AddSelectionListener implements ItemClickListener {
    final ChooseMyMusicFragment fragment;

    AddSelectionListener(ChooseMyMusicFragment songchoosemymusicfragment) {
        fragment = songchoosemymusicfragment;
    }

    @Override
    public final void onItemClick() {
        // In choose mode the fragment pops itself off the back stack first, and its seletedSongIds
        // travel with the navigation.
        if (!fragment.isPublic) {
            AppNavigator.openRecentlySongsList(fragment.getActivity(),
                    fragment.songBookId);
            return;
        }
        else {
            fragment.getFragmentManager().popBackStack();
            AppNavigator.chooseRecentlySongs(fragment.getBaseActivity(),
                    fragment.songBookId, fragment.seletedSongIds);
            return;
        }
    }
}
