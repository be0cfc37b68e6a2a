/*
 * Caches the title, creator, time and content text views of a topic row, each looked up once by id
 * for TopicContentAdapter. Each id must name a TextView; the images are not held here, because
 * TopicContentAdapter adds them straight into the layout.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class TopicViewHolder extends ListViewHolderBase {
    TextView contentView;
    TextView creatorView;
    TextView titleView;
    TextView timeView;
    public TopicViewHolder(View view) {
        super(view);
        this.titleView = ((TextView) view.findViewById(R.id.title));
        this.creatorView = ((TextView) view.findViewById(R.id.creator));
        this.timeView = ((TextView) view.findViewById(R.id.time));
        this.contentView = ((TextView) view.findViewById(R.id.content));
    }
}
