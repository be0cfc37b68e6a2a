/*
 * Ties one tag to a click. On a tap it reads the adapter's listener at that moment and, if one is
 * set, passes the tag to onItemClick.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter.song;

import android.view.View;

import com.yy.ent.whistle.mobile.ui.albums.item.SongTypeItem;

final class TagClickListener implements View.OnClickListener {
    final TagGridAdapter adapter;
    final SongTypeItem tag;

    TagClickListener(TagGridAdapter adapter, SongTypeItem tag) {
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.tag);
        }
    }
}
