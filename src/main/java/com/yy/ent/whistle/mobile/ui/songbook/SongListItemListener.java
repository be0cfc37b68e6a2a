package com.yy.ent.whistle.mobile.ui.songbook;

import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.ent.whistle.mobile.ui.common.SingleSongHandler;
import com.yy.ent.whistle.mobile.ui.songbook.item.SongActionListener;

final class SongListItemListener implements SongActionListener {
    final PublicSongBookFragment fragment;

    SongListItemListener(PublicSongBookFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A tapped song opens its recommendation list.
     */
    @Override
    public final void onSongAction(SongBaseInfo object) {
        fragment.openRecommendList(object);
    }

    /**
     * The type is set to PSBOOK before every showSongMenu, so the shared handler treats the status
     * as coming from a public song book whatever type was set before.
     */
    @Override
    public final void onStatusAction(SongStatus status) {
        fragment.singleSongHandler.setSongType(SingleSongHandler.SongType.PSBOOK);
        fragment.singleSongHandler.showSongMenu(status);
    }
}
