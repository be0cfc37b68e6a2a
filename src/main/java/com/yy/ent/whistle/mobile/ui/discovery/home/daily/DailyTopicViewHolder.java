/*
 * Looks up the title, brief, source-line and background-image views of a daily topic row once, so
 * that DailyTopicAdapter can fill them on each bind.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class DailyTopicViewHolder extends ListViewHolderBase {
    final DailyTopicAdapter adapter;
    TextView title;
    TextView content;
    TextView textGroup;
    ImageView bgImage;

    public DailyTopicViewHolder(DailyTopicAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        title = (TextView) itemView.findViewById(R.id.daily_topic_title);
        content = (TextView) itemView.findViewById(R.id.daily_topic_content);
        textGroup = (TextView) itemView.findViewById(R.id.daily_topic_text_group);
        // The cover is loaded into this background image by the adapter.
        bgImage = (ImageView) itemView.findViewById(R.id.daily_topic_bg_img);
    }
}
