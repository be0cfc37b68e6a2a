package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.view.View;

/**
 * Forwards any click to the fragment, which opens the song list to pick from. The clicked view is ignored.
 */
final class MusicFragmentClickListener implements View.OnClickListener {

    final RecommendMusicFragment fragment;

    MusicFragmentClickListener(RecommendMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        fragment.openDownloadedList();
    }

}
