/*
 * Opens the single-song menu when a result row's more button is tapped, tagging the song as a
 * search song.
 */
package com.yy.ent.whistle.mobile.ui.search;

import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.ent.whistle.mobile.ui.common.SingleSongHandler;
import com.yy.ent.whistle.mobile.ui.mine.adapter.song.OnMoreClickListener;

final class MoreClickListener implements OnMoreClickListener {

    final SearchFragment fragment;

    MoreClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMoreClick(SongStatus item) {
        fragment.singleSongHandler.setSongType(SingleSongHandler.SongType.SEARCH);
        // fromHtmlSong unescapes the song's names in place before the menu shows them.
        fragment.singleSongHandler.showSongMenu(fragment.fromHtmlSong(item));
    }
}
