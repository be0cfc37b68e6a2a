/*
 * Splits one inflated three-column row into three AlbumItemHolder instances, one per column
 * container, and keeps the adapter that built it.
 */
package com.yy.ent.whistle.mobile.ui.common.list;

import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class AlbumRowHolder extends ListViewHolderBase {

    final AlbumColumnListAdapter adapter;
    final AlbumItemHolder[] items;

    public AlbumRowHolder(AlbumColumnListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The order album_item0, 1, 2 is the order bindViewHolder pairs with item slots 0, 1, 2,
        // so reordering it swaps columns.
        this.items = new AlbumItemHolder[] {
                new AlbumItemHolder(itemView.findViewById(R.id.album_item0)),
                new AlbumItemHolder(itemView.findViewById(R.id.album_item1)),
                new AlbumItemHolder(itemView.findViewById(R.id.album_item2)) };
    }

}
