package com.yy.ent.whistle.mobile.ui.musicgroup.topic;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

/**
 * Button 0 leaves; the more icon (the author's) offers deleting the topic.
 */
final class TopicActionBarListener implements ActionBarListener {

    final TopicFragment fragment;

    TopicActionBarListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(int index) {
        if (index == 0) {
            fragment.finish();
        } else {
            fragment.showDeleteDialog();
        }
    }
}
