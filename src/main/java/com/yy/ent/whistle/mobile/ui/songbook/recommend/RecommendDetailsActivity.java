package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.support.v4.app.Fragment;

import com.yy.ent.whistle.mobile.ui.albums.AlbumSongGroupActivity;

/**
 * Hosts RecommendDetailsFragment for one recommendation (extras recommendId, songName, songId, songBookId).
 */
public class RecommendDetailsActivity extends AlbumSongGroupActivity {

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return RecommendDetailsFragment.class;
    }
}
