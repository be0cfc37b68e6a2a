package com.yy.ent.whistle.mobile.widget.dialog;

import android.view.View;

/**
 * The add-songs dialog's cancel button: closes the dialog.
 */
final class ReadyToAddSongCloseListener implements View.OnClickListener {

    final ReadyToAddSongDialog dialog;

    ReadyToAddSongCloseListener(ReadyToAddSongDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
