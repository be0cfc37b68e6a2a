/*
 * Shows one daily song's remark row: song name, artist, remark text and the nickname of the user
 * who wrote it. Row clicks go to an externally supplied listener.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.discovery.home.model.DailySong;
import com.yy.android.yymusic.list.ListItemAdapter;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class MusicDailyRemarkAdapter extends ListItemAdapter {
    private View.OnClickListener clickListener;

    private DailySong remarkData;

    public MusicDailyRemarkAdapter(Context ctx, DailySong data) {
        super(ctx, 4);
        remarkData = data;
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_music_daily_song_remark, parent, false);
        return new RemarkViewHolder(this, itemView);
    }

    public final void setClickListener(View.OnClickListener listener) {
        // Read during binding, not at click time: rows bound before this call get no listener from
        // it.
        clickListener = listener;
    }


    @Override
    public final void bindViewHolder(ListViewHolderBase holder, int position, int type) {
        RemarkViewHolder viewHolder = (RemarkViewHolder) holder;
        // When there is no remark data, the text views are left as they are.
        if (remarkData != null && (remarkData == null ? 1 : 0) == 0) {
            viewHolder.songNameText.setText(remarkData.getSongName());
            viewHolder.songArtistText.setText(remarkData.getArtistName());
            viewHolder.remarkText.setText(remarkData.getRemark());
            viewHolder.remarkCreatorText.setText(remarkData.getUserNick());
        }

        // With no listener set, the row keeps whatever click listener it already had.
        if (clickListener != null) {
            viewHolder.itemView.setOnClickListener(clickListener);
        }
    }
}
