/*
 * Forwards a tap on the feedback text to the adapter's FeedbackListener, which is read at click
 * time. With no listener set, the tap is ignored.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.view.View;

final class FeedbackClickListener implements View.OnClickListener {

    final DiscoveryFeedbackAdapter owner;

    FeedbackClickListener(DiscoveryFeedbackAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.feedbackListener != null) {
            owner.feedbackListener.onLackSongRequested();
        }
    }
}
