/*
 * Adapter for the feedback entry row, view type 6. Each bind attaches a new FeedbackClickListener
 * to the feedback text. That listener reads feedbackListener at click time, so setFeedbackListener
 * works whether it is called before or after binding.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.BaseListAdapter;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class DiscoveryFeedbackAdapter extends BaseListAdapter {

    /**
     * Package-visible so FeedbackClickListener can read it; while it is null, taps do nothing.
     */
    FeedbackListener feedbackListener;

    public DiscoveryFeedbackAdapter(Context context) {
        super(context, 6);
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.list_item_discovery_feedback, parent, false);
        return new FeedbackViewHolder(this, view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int type) {
        // The base binding runs first, and a null holder then returns before the cast.
        super.bindViewHolder(holder, position, type);
        if (holder == null) {
            return;
        }
        FeedbackViewHolder settingViewHolder = (FeedbackViewHolder) holder;
        settingViewHolder.feedbackText.setOnClickListener(new FeedbackClickListener(this));
    }

    public void setFeedbackListener(FeedbackListener feedbackListener) {
        this.feedbackListener = feedbackListener;
    }
}
