package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import com.yy.ent.whistle.mobile.ui.widget.dialog.OkCancelCallback;

/**
 * "Leave without saving": ok drops the edits and leaves, cancel stays.
 */
final class LeaveDialogListener implements OkCancelCallback {
    final SbkSummaryFragment fragment;

    LeaveDialogListener(SbkSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOkClick() {
        fragment.finish();
    }

    @Override
    public final void onCancelClick() {
    }
}
