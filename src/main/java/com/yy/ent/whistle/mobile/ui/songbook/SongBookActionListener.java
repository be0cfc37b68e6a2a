/*
 * Handles the song book header actions for play, follow and more. Play starts from index 0 of the
 * assembler's play song ids. Follow restarts loader 3 through the fragment's follow callback, and
 * more opens the song book details.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.os.Bundle;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class SongBookActionListener implements com.yy.ent.whistle.mobile.ui.songbook.item.SongBookActionListener {
    final PublicSongBookFragment fragment;

    SongBookActionListener(PublicSongBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlay() {
        // With no song statuses the user gets a no-songs toast and nothing plays, even if play ids
        // exist.
        if (CollectionUtils.isEmpty(fragment.assembler.getSongStatuses())) {
            ToastUtils.showToast(fragment.getActivity(), R.string.no_songs_play);
            return;
        }
        boolean empty = fragment.assembler == null;
        if (!empty && !CollectionUtils.isEmpty(fragment.assembler.getPlaySongIds())) {
            PlayServiceController.playSongIds(fragment.assembler.getPlaySongIds(), 0);
            fragment.reportPlayStatistic();

        }
    }

    @Override
    public final void onFavor(boolean isChecked) {
        // This key is read back as "favorAction" when the favor loader is created.
        Bundle data = new Bundle(1);
        data.putBoolean("favorAction", isChecked);
        fragment.restartLoader(true, 3, data, fragment.followPSbkCallback);
    }

    @Override
    public final void onMore() {
        fragment.openSongBookDetails();
    }
}
