/*
 * Sets the inherited SbkSummaryFragment screen to editable and not public. It shows the create
 * title when isCreate is true and the edit title otherwise.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import com.njudrzerdmusic.android.R;

/**
 * 编辑私有ＳＢＫ的Fragment
 */
public class EditPrivateSbkFragment extends SbkSummaryFragment {
    @Override
    protected boolean isEditable() {
        return true;
    }

    @Override
    protected boolean isPublicSbk() {
        return false;
    }

    @Override
    protected int getTitleResId(boolean isCreate) {
        return isCreate ? R.string.create_song_book : R.string.edit_song_book;
    }
}
