/*
 * Sets up the tag chooser for song books by supplying "歌单" as the action text and "全部歌单" as the
 * all-button text.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import com.yy.ent.whistle.mobile.ui.musictag.MusicChooseTagFragment;

public class SongBookTagsFragment extends MusicChooseTagFragment {

    @Override
    protected String setActionText() {
        return "歌单";
    }

    @Override
    protected String setAllBtnText() {
        return "全部歌单";
    }
}
