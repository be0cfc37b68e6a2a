/*
 * Lists the user's downloaded songs to pick one for a public song book. The base fragment supplies
 * the list, action bar and tap handling, and this class adds the title and its loader.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.os.Bundle;

import com.njudrzerdmusic.android.R;

/**
 * Picks a song from the downloaded songs.
 */
public class ChooseDownloadSongsFragment extends ChooseToPSongsFragment {

    private DownloadedSongsLoaderCallbacks callbacks = new DownloadedSongsLoaderCallbacks(this, (byte) 0);

    @Override
    protected int getTitleRes() {
        return R.string.mine_songs_download;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts loader 0 with no arguments; the callbacks object chooses which songs are loaded.
        initLoader(0, null, callbacks);
    }
}
