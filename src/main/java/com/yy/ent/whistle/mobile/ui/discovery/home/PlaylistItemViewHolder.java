/*
 * Caches the title, cover image and public-songbook tag of one column in a three-column playlist
 * row. PlaylistRowViewHolder builds one per column, and HotSongbookAdapter binds them.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class PlaylistItemViewHolder extends ListViewHolderBase {
    TextView titleText;
    ImageView coverImage;
    View publicSongbookTag;

    public PlaylistItemViewHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(R.id.playlist_title);
        coverImage = (ImageView) itemView.findViewById(R.id.playlist_cover_img);
        publicSongbookTag = itemView.findViewById(R.id.public_sbk_tag_img);
    }
}
