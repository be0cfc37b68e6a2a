package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The create-song-book dialog's confirm button: hands the name typed to the listener and closes the dialog.
 */
final class CreateSongBookConfirmListener implements View.OnClickListener {

    final CreateSongBookDialog dialog;

    CreateSongBookConfirmListener(CreateSongBookDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onResult(dialog.inputView.getText().toString());
        }
        dialog.dismiss();
    }
}
