/*
 * Wraps a three-column playlist row and builds one PlaylistItemViewHolder per column, in index
 * order 0 to 2.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class PlaylistRowViewHolder extends ListViewHolderBase {
    final HotSongbookAdapter owner;
    final PlaylistItemViewHolder[] itemViews;

    public PlaylistRowViewHolder(HotSongbookAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // Array index must match the column: HotSongbookAdapter binds itemViews[i] from item i, so
        // index 0 is playlist_item0.
        itemViews = new PlaylistItemViewHolder[]{
                new PlaylistItemViewHolder(itemView.findViewById(R.id.playlist_item0)),
                new PlaylistItemViewHolder(itemView.findViewById(R.id.playlist_item1)),
                new PlaylistItemViewHolder(itemView.findViewById(R.id.playlist_item2))
        };
    }
}
