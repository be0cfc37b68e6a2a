/*
 * Read-only summary of a private songbook: editing is off, the cover title is the private one, and
 * the title is view_song_book in both create and edit mode.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import com.njudrzerdmusic.android.R;

public class ViewPrivateSbkFragment extends SbkSummaryFragment {

    @Override
    protected boolean isEditable() {
        return false;
    }

    @Override
    protected boolean isPublicSbk() {
        return false;
    }

    @Override
    protected int getTitleResId(boolean isCreate) {
        return R.string.view_song_book;
    }

}
