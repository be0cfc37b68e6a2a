/*
 * Handles actions on single songs in the public song book list. A tap plays the assembler's play
 * song ids from the tapped position and reports a play statistic. A favor toggle goes to the
 * fragment's thumbUpOrCancel, and isEnabled is true only when the user is logged in and checkLogin
 * passes.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.songbook.item.PublicSongListener;
import com.yy.ent.whistle.mobile.utils.LoginChecker;

final class SongActionListener implements PublicSongListener {
    final PublicSongBookFragment fragment;

    SongActionListener(PublicSongBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSongIndexClick(int position) {
        // A missing assembler or an empty id list makes the tap do nothing: nothing plays and no
        // statistic is sent.
        boolean empty = fragment.assembler == null;
        if (!empty && !CollectionUtils.isEmpty(fragment.assembler.getPlaySongIds())) {
            PlayServiceController.playSongIds(fragment.assembler.getPlaySongIds(), position);
            fragment.reportPlayStatistic();

        }
    }

    @Override
    public final void onSongFavorChanged(SongBookSongsInfo songBookSongsInfo, boolean isChecked) {
        fragment.thumbUpOrCancel(songBookSongsInfo, isChecked);
    }

    @Override
    public boolean isEnabled() {
        return LoginChecker.isLoggedIn() && LoginChecker.checkLogin(fragment.getActivity());
    }

    /**
     * Ignored, because the enabled state comes only from the login checks.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

}
