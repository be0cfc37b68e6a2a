package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.content.Context;

import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.common.list.TrackAdapter;

/**
 * A song offered for a public song book (type 1). The flag tells whether the book already holds
 * the song with its recommendation; such a row shows selected.
 */
public class SongListItem extends TrackAdapter {

    private final boolean remarked;

    public SongListItem(Context context, SongInfo song, boolean remarked) {
        super(context, song);
        this.remarked = remarked;
    }

    public SongInfo getSong() {
        return getTrack();
    }

    public boolean isSelected() {
        return remarked;
    }

    public boolean isRemarked() {
        return remarked;
    }

    @Override
    public void bindViewHolder(ListViewHolderBase vh, int position, int subPosition) {
        super.bindViewHolder(vh, position, subPosition);
        vh.itemView.setSelected(remarked);
    }
}
