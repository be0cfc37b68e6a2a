/*
 * Click handler that asks the RecommendMusicFragment to remove its chosen song. The clicked view
 * is not used.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.view.View;

final class RemoveSongClickListener implements View.OnClickListener {

    final RecommendMusicFragment fragment;

    RemoveSongClickListener(RecommendMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.removeSong();
    }
}
