/*
 * Read-only summary of a public songbook: editing is off, the cover title is the public one, and
 * the title is view_public_song_book in both create and edit mode.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import com.njudrzerdmusic.android.R;

public class ViewPublicSbkFragment extends SbkSummaryFragment {

    @Override
    protected boolean isEditable() {
        return false;
    }

    @Override
    protected boolean isPublicSbk() {
        return true;
    }

    @Override
    protected int getTitleResId(boolean isCreate) {
        return R.string.view_public_song_book;
    }

}
