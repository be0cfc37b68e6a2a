package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.os.Bundle;

import com.njudrzerdmusic.android.R;

/**
 * Picks a song from one of the user's song books (arguments songBookId, isPublic).
 */
public class ChooseSbkSongsFragment extends ChooseToPSongsFragment {

    /**
     * The song book the songs are listed from.
     */
    String songBookId;

    boolean isPublic;

    private SbkSongsLoaderCallbacks callbacks = new SbkSongsLoaderCallbacks(this, (byte) 0);

    @Override
    protected void initParams() {
        super.initParams();
        Bundle args = getArguments();
        if (args != null) {
            songBookId = args.getString("songBookId");
            isPublic = args.getBoolean("isPublic");
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.song_book_add_song;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initLoader(0, null, callbacks);
    }
}
