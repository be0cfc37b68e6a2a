package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The add-songs dialog's confirm button: tells the listener and closes the dialog.
 */
final class ReadyToAddSongClickListener implements View.OnClickListener {

    final ReadyToAddSongDialog dialog;

    ReadyToAddSongClickListener(ReadyToAddSongDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onAddSongs();
        }
        dialog.dismiss();
    }
}
