/*
 * Finds and keeps the views of one public song-book song row when the row is created, so binding
 * only sets their content. The cover and name layouts are the tap targets for play and detail, and
 * the thumb view shows the favor count.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.widget.thumbView.ThumbView;

final class PublicSongHolder extends ListViewHolderBase {

    /**
     * Set only at construction; PublicSongItem binds from its own fields, not through this
     * reference.
     */
    final PublicSongItem owner;

    public ImageView coverView;

    public TextView nameView;

    public TextView artistView;

    public ThumbView thumbView;

    public View itemView;

    public View coverLayout;

    public View nameLayout;

    public PublicSongHolder(PublicSongItem owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.coverLayout = itemView.findViewById(R.id.cover_layout);
        this.nameLayout = itemView.findViewById(R.id.song_name_layout);
        this.coverView = (ImageView) itemView.findViewById(R.id.sbk_song_cover);
        this.nameView = (TextView) itemView.findViewById(R.id.sbk_song_name);
        this.artistView = (TextView) itemView.findViewById(R.id.sbk_song_artist);
        this.thumbView = (ThumbView) itemView.findViewById(R.id.thumb_view);
        this.itemView = itemView;
    }
}
