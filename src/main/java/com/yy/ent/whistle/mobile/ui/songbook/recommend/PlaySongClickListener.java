/*
 * Click handler that asks PlayServiceController to play the RecommendMusicFragment's current song
 * as a single-song play list. songBaseInfo is read at click time, so a click before a song is set
 * does nothing.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.view.View;

import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;

final class PlaySongClickListener implements View.OnClickListener {
    final RecommendMusicFragment fragment;

    PlaySongClickListener(RecommendMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.songBaseInfo != null) {
            PlayServiceController.playList(new PlayListInfo(fragment.songBaseInfo.getSongId(), PlayListInfo.TYPE_SINGLE_SONG, 0));
        }
    }
}
