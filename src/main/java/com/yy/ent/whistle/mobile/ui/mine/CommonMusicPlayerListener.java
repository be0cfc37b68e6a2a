/*
 * Bridges playback status to CommonMusicListViewFragment: progress is shown on start and hidden on
 * stop.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.ent.whistle.mobile.ui.common.PlayStatusCallback;

final class CommonMusicPlayerListener implements PlayStatusCallback {
    final CommonMusicListViewFragment fragment;

    CommonMusicPlayerListener(
            CommonMusicListViewFragment commonmusiclistviewfragment) {
        fragment = commonmusiclistviewfragment;
    }

    @Override
    public final void onStart() {
        fragment.showProgress();
    }

    @Override
    public final void onSongChanged(SongInfo songinfo) {
        // A song change removes that song's item through deleteItem. The cast throws
        // ClassCastException unless the SongInfo is a SongBaseInfo.
        this.fragment.deleteItem((SongBaseInfo) songinfo);
    }

    @Override
    public final void onStop() {
        fragment.hideProgress();
    }
}
