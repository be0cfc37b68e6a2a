package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.content.Context;

import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.common.list.TrackAdapter;

/**
 * A song offered for a private song book (type 1); a song the book already holds shows selected.
 */
public class SongBookSongItem extends TrackAdapter {

    private final boolean checked;

    public SongBookSongItem(Context context, SongInfo song, boolean checked) {
        super(context, song);
        this.checked = checked;
    }

    public SongInfo getSong() {
        return getTrack();
    }

    @Override
    public void bindViewHolder(ListViewHolderBase vh, int position, int subPosition) {
        super.bindViewHolder(vh, position, subPosition);
        vh.itemView.setSelected(checked);
    }
}
