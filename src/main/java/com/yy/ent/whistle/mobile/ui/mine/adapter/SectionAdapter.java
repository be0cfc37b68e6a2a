/*
 * Renders a header row for a group of song books, titled with a fixed label and a count. A
 * sectionType of 1 selects the created-song-books header, which may show a create-new action. Any
 * other value selects the collected-song-books header, which has no action. The byte constructor
 * hides the action. setActionListener must be called before binding for the action to receive a
 * listener.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class SectionAdapter extends ListItemBase {
    private boolean hideActionTitle;
    private int sectionType;
    private int songCount;
    private View.OnClickListener actionListener;

    public SectionAdapter(Context context, int sectionType, int songCount) {
        super(context, 2);
        this.sectionType = sectionType;
        this.songCount = songCount;
    }

    /**
     * The byte argument is ignored; choosing this overload is what sets hideActionTitle.
     */
    public SectionAdapter(Context context, int sectionType, int songCount, byte b) {
        this(context, sectionType, songCount);
        this.hideActionTitle = true;
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_my_music_section,
                parent, false);
        return new SectionViewHolder(this, convertView);
    }

    public final void setActionListener(View.OnClickListener listener) {
        this.actionListener = listener;
    }

    @Override
    public final void bindViewHolder(ListViewHolderBase holder, int index, int subIndex) {
        SectionViewHolder h = (SectionViewHolder)holder;
        if (this.sectionType == 1) {
            // With songCount 3 the title becomes the label followed by "(3)".
            h.sectionItem.setSectionTitle(String.format("%s(%d)", "我创建的歌单", songCount));
            h.sectionItem.setShowActionTitle(!hideActionTitle);
            h.sectionItem.setActionTitle(getContext().getString(R.string.create_new_song_book));
            // The listener is attached only when one was set and the action is visible.
            if (this.actionListener != null && !hideActionTitle) {
                h.sectionItem.setActionClickListener(this.actionListener);
            }
        } else {
            h.sectionItem.setSectionTitle(String.format("%s(%d)", "我收藏的歌单", songCount));
            h.sectionItem.setShowActionTitle(false);
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
