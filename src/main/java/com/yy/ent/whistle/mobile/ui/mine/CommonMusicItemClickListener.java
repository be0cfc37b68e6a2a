/*
 * Starts playback when a row in CommonMusicListViewFragment's list is tapped.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.view.View;
import android.widget.AdapterView;

import com.yy.ent.whistle.mobile.ui.mine.adapter.song.SongStatusAdapter;

final class CommonMusicItemClickListener implements
        AdapterView.OnItemClickListener {
    final CommonMusicListViewFragment fragment;

    CommonMusicItemClickListener(
            CommonMusicListViewFragment commonmusiclistviewfragment) {
        fragment = commonmusiclistviewfragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view,
            int i, long l) {
        // Position 0 and positions past the adapter's count are ignored. The play index subtracts
        // the header count, so with one header, position 3 plays index 2.
        if (i > 0 && i < fragment.adapter.getCount()) {
            int j = i - fragment.onGetHeaderCountForPlay();
            fragment.toPlay(j, (SongStatusAdapter) fragment.adapter.getListItem(i));
        }
    }
}
