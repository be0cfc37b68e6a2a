/*
 * Holds the feedback text view of an inflated feedback row; DiscoveryFeedbackAdapter gives it a
 * click listener on each bind.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class FeedbackViewHolder extends ListViewHolderBase {
    final DiscoveryFeedbackAdapter owner;
    View feedbackText;

    public FeedbackViewHolder(DiscoveryFeedbackAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        feedbackText = itemView.findViewById(R.id.feedback_text);
    }
}
