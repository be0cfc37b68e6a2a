/*
 * Shows one daily topic as a list row with a cover image, title, brief and a "from" line. A tap
 * goes to a separately set DailyTopicClickListener with the topic id. The tap is passed on only
 * when the listener, the topic and a non-empty id are all present.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.core.discovery.daily.model.TopicInfo;
import com.yy.android.yymusic.list.ListItemAdapter;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.util.collection.CollectionUtils;

public final class DailyTopicAdapter extends ListItemAdapter implements View.OnClickListener {
    private TopicInfo topic;
    private DailyTopicClickListener topicListener;

    public DailyTopicAdapter(Context ctx, TopicInfo topic) {
        super(ctx, 6);
        this.topic = topic;
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_music_daily_topic, parent, false);
        return new DailyTopicViewHolder(this, itemView);
    }

    @Override
    public final void bindViewHolder(ListViewHolderBase holder, int position, int type) {
        // Base binding runs first, before the topic fields are filled.
        super.bindViewHolder(holder, position, type);
        DailyTopicViewHolder viewHolder = (DailyTopicViewHolder) holder;
        if (topic != null) {
            // The cover loads without display options, so no default image is given here.
            ImageLoader.getInstance().displayImage(topic.getCover(), viewHolder.bgImage);
            viewHolder.title.setText(topic.getTitle());
            viewHolder.content.setText(topic.getBrief());
            viewHolder.textGroup.setText(String.format(getContext().getString(R.string.come_from), topic.getGroupName()));
        }
        // The row listener is set even when the topic is null; onClick then does nothing.
        viewHolder.itemView.setOnClickListener(this);
    }

    /**
     * onClick reads this field at click time, so a listener set after binding still receives
     * clicks.
     */
    public final void setTopicListener(DailyTopicClickListener listener) {
        topicListener = listener;
    }

    @Override
    public final void onClick(View v) {
        // The id is checked with CollectionUtils.isEmpty, so a null or empty id sends nothing.
        if (topicListener != null && topic != null && !CollectionUtils.isEmpty(topic.getTopicId())) {
            topicListener.onTopicClick(topic.getTopicId());
        }
    }
}
