/*
 * Adapter for the daily song remark row, view type 3. It inflates the remark layout on the
 * other_bg background and binds the song name and artist from the DailySong given at construction.
 * The remark block, with its text and author nick, is shown only when a remark exists. The click
 * listener goes on the whole row.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.discovery.home.model.DailySong;
import com.yy.android.yymusic.list.BaseListAdapter;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class SongRemarkAdapter extends BaseListAdapter {
    private DailySong remarkData;
    private View.OnClickListener clickListener;

    public SongRemarkAdapter(Context context, DailySong remarkData) {
        super(context, 3);
        this.remarkData = remarkData;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_music_daily_song_remark, parent, false);
        view.findViewById(R.id.layout_music_daily_song_remark).setBackgroundResource(R.color.other_bg);
        return new SongRemarkViewHolder(this, view);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int type) {
        SongRemarkViewHolder songRemarkViewHolder = (SongRemarkViewHolder) holder;
        if (remarkData != null && null != remarkData) {
            // 设置歌名
            songRemarkViewHolder.songNameText.setText(remarkData.getSongName());
            // 设置歌手名
            songRemarkViewHolder.artistText.setText(remarkData.getArtistName());
            // Example: a song whose remark is null hides the block with GONE, so the row shrinks
            // to name and artist.
            if (remarkData.getRemark() != null) {
                songRemarkViewHolder.remarkItem.setVisibility(View.VISIBLE);
                songRemarkViewHolder.remarkText.setText(remarkData.getRemark());
                // A null nick leaves the creator text as it was, which on a recycled row can be
                // the previous nick.
                if (remarkData.getUserNick() != null) {
                    songRemarkViewHolder.remarkCreatorText.setText(remarkData.getUserNick());
                }
            } else {
                songRemarkViewHolder.remarkItem.setVisibility(View.GONE);
            }
        }
        // Read at bind time, so set it before the row is bound.
        if (clickListener != null) {
            songRemarkViewHolder.itemView.setOnClickListener(clickListener);
        }
    }
}
