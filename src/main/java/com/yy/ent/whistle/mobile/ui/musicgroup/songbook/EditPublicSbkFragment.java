/*
 * Editable, public variant of the inherited SbkSummaryFragment screen, with public create and edit
 * titles.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import com.njudrzerdmusic.android.R;

/**
 * 编辑公开SBK的Fragment
 */
public class EditPublicSbkFragment extends SbkSummaryFragment {
    @Override
    protected boolean isEditable() {
        return true;
    }

    @Override
    protected boolean isPublicSbk() {
        return true;
    }

    @Override
    protected int getTitleResId(boolean isCreate) {
        return isCreate ? R.string.create_public_song_book : R.string.edit_public_song_book;
    }

    @Override
    protected void publishComplete(String sbkId) {
        // Posting through progressBar runs the runnable later on the UI thread, after the current
        // callback returns.
        progressBar.post(new PopToPublicSbkRunnable(this, sbkId));
    }
}
