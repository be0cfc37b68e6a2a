/*
 * Answers the topic delete confirmation. Ok starts the delete through TopicFragment.deleteTopic,
 * and cancel does nothing.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.topic;

import com.yy.ent.whistle.mobile.ui.widget.dialog.OkCancelCallback;

final class TopicDeleteDialogListener implements OkCancelCallback {

    final TopicFragment fragment;

    TopicDeleteDialogListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOkClick() {
        fragment.deleteTopic();
    }

    @Override
    public void onCancelClick() {
    }
}
