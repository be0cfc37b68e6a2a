/*
 * Closes the create-song-book dialog on a click without telling its listener, so whatever name was
 * typed is dropped.
 */
package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The create-song-book dialog's cancel button: closes the dialog.
 */
final class CreateSongBookCancelListener implements View.OnClickListener {

    final CreateSongBookDialog dialog;

    CreateSongBookCancelListener(CreateSongBookDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
