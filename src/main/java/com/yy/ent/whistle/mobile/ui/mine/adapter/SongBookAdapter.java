/*
 * Renders one song-book row from a SongBookInfo and reports taps to an OnSongBookClickListener.
 * Binding loads the cover, shows the name and song count, and shows either a public mark or the
 * owner's name depending on isOpened. position decides whether the top divider is drawn. The whole
 * row view gets this adapter as its click handler.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

public final class SongBookAdapter extends ListItemBase implements View.OnClickListener {

    private SongBookInfo info;
    private int position;
    private OnSongBookClickListener listener;

    /**
     * A position of 0 marks the first row, which binds without a top divider.
     */
    private SongBookAdapter(Context context, SongBookInfo info, int position) {
        super(context, 3);
        this.info = info;
        this.position = position;
    }

    public SongBookAdapter(Context context, SongBookInfo info, int position,
            OnSongBookClickListener listener) {
        this(context, info, position);
        this.listener = listener;
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_my_music_sbk_item,
                parent, false);
        return new SongBookHolder(convertView);
    }

    @Override
    public final void bindViewHolder(ListViewHolderBase viewHolder, int index, int subIndex) {
        SongBookHolder holder = (SongBookHolder)viewHolder;
        if (info != null) {
            DisplayOptions.displayImage(info.getCover(), holder.cover);

            holder.title.setText(info.getSongBookName());
            // The songs_count string resource is used as a format string and filled with the song
            // count.
            holder.songsCount.setText(String.format(getContext().getString(R.string.songs_count),
                    info.getSongsCount()));

            // An opened book shows the public mark in place of the user name. Otherwise the name
            // is shown and its text is filled in.
            if (info.isOpened()) {
                holder.publicMark.setVisibility(View.VISIBLE);
                holder.userName.setVisibility(View.GONE);
            } else {
                holder.publicMark.setVisibility(View.GONE);
                holder.userName.setVisibility(View.VISIBLE);

                holder.userName.setText(info.getUserName());
            }

            if (position == 0) {
                holder.topLine.setVisibility(View.GONE);
            } else {
                holder.topLine.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(this);
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onClick(View v) {
        // A view with id menu_bar triggers onMenuClick. Any other view, such as the row view set
        // in bind, reports the book through onItemClick. Nothing is reported when listener or info
        // is null.
        if (listener != null && info != null) {
            if (v.getId() == R.id.menu_bar) {
                listener.onMenuClick();
            } else {
                listener.onItemClick(info);
            }
        }
    }
}
