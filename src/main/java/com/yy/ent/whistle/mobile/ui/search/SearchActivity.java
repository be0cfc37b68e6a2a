package com.yy.ent.whistle.mobile.ui.search;

import android.support.v4.app.Fragment;

import com.yy.ent.whistle.mobile.ui.albums.AlbumSongGroupActivity;

/**
 * Hosts SearchFragment for a plain song search (no extras: search type 0).
 */
public class SearchActivity extends AlbumSongGroupActivity {

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return SearchFragment.class;
    }
}
