package com.yy.ent.whistle.mobile.ui.mine.songs;

import com.yy.ent.whistle.mobile.ui.mine.songs.item.SongItem;
import com.yy.ent.whistle.mobile.ui.widget.dialog.CheckedCallback;

import java.util.List;

/**
 * OK of a manage screen's delete dialog; where the dialog has the check box it says whether the
 * files go too.
 */
final class DeleteSongsCallback implements CheckedCallback {

    final SongsManageActivity activity;

    final List<SongItem> selected;

    DeleteSongsCallback(SongsManageActivity activity, List<SongItem> selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public void onConfirm(boolean isChecked) {
        activity.deleteSongs(selected, isChecked);
    }

    @Override
    public void onOkClick() {
        onConfirm(false);
    }

    @Override
    public void onCancelClick() {
    }
}
