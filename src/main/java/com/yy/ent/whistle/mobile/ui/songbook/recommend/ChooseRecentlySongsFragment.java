/*
 * Lists the recently played songs to pick one for a public song book. The base fragment supplies
 * the list, action bar and tap handling, and this class adds the title and its loader.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.os.Bundle;

import com.njudrzerdmusic.android.R;

/**
 * Picks a song from the recently played songs.
 */
public class ChooseRecentlySongsFragment extends ChooseToPSongsFragment {

    private RecentlySongsLoaderCallbacks callbacks = new RecentlySongsLoaderCallbacks(this, (byte) 0);

    @Override
    protected int getTitleRes() {
        return R.string.mine_songs_recently;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts loader 0 with no arguments; the callbacks object chooses which songs are loaded.
        initLoader(0, null, callbacks);
    }
}
