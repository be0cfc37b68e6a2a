/*
 * When the feedback entry of the add-song dialog is clicked, opens the song book feedback screen
 * for the fragment's current songGroupId, tagged with the "songbook" source string.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import com.yy.ent.whistle.mobile.ui.widget.dialog.FeedbackListener;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class SongBookMenuListener implements FeedbackListener {

    final SongBookSongGroupFragment fragment;

    SongBookMenuListener(SongBookSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFeedbackClick() {
        AppNavigator.openSongBookFeedback(fragment.getActivity(),
                "songbook", fragment.songGroupId);
    }
}
