/*
 * Opens the public song book feedback screen when feedback is clicked, passing the "songbook"
 * string and the fragment's song book id.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.content.Context;

import com.yy.ent.whistle.mobile.ui.widget.dialog.FeedbackListener;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class SaveSongBookListener implements FeedbackListener {
    final PublicSongBookFragment fragment;

    SaveSongBookListener(PublicSongBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFeedbackClick() {
        AppNavigator.openPublicSongBookFeedback((Context) fragment.getActivity(), "songbook",
                fragment.songBookId);
    }
}
