/*
 * Builds the header row that shows one day's date and the daily title. create wraps a DailyHeader
 * in a new item. createViewHolder inflates the header layout into a DailyHeaderHolder.
 * bindViewHolder then writes the date into the label view and the fixed title string into the
 * title text.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.discovery.daily.model.DailyHeader;
import com.yy.android.yymusic.list.BaseListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class DailyHeaderItem extends BaseListItem {

    private DailyHeader data;

    private DailyHeaderItem(Context context) {
        super(context, 1);
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(getContext()).inflate(
                R.layout.list_item_music_daily_header, parent, false);
        return new DailyHeaderHolder(this, root);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase viewHolder, int position,
                                 int type) {
        final DailyHeaderHolder holder = (DailyHeaderHolder) viewHolder;
        // With a null header nothing is written, so the views keep whatever they already showed.
        // The view-count text is never set here.
        if (data != null) {
            holder.labelView.setTime(data.getDate());
            holder.titleText.setText(R.string.discovery_category_music_daily);
        }

    }

    /**
     * The constructor is private, so this is the only way to get an item, and the header is
     * attached right after construction.
     */
    public static DailyHeaderItem create(Context context,
                                         DailyHeader header) {
        final DailyHeaderItem item = new DailyHeaderItem(context);
        item.data = header;
        return item;
    }
}
