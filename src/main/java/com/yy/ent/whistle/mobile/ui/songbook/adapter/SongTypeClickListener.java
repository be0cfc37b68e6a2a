/*
 * Click listener for a type button that keeps the adapter and the row position it was bound to. On
 * click it reads the adapter's typeListener, together with the position, only when one is set.
 */
package com.yy.ent.whistle.mobile.ui.songbook.adapter;

import android.view.View;

final class SongTypeClickListener implements View.OnClickListener {

    final AlbumTagGridAdapter adapter;

    final int position;

    SongTypeClickListener(AlbumTagGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.typeListener != null) {
            SongTypeListener listener = adapter.typeListener;
            int clickedPosition = position;
        }
    }

}
