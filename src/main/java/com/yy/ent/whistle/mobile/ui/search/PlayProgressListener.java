/*
 * Links play start and stop reported by the single-song handler to the fragment's progress bar.
 */
package com.yy.ent.whistle.mobile.ui.search;

import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.ent.whistle.mobile.ui.common.PlayStatusCallback;

final class PlayProgressListener implements PlayStatusCallback {

    final SearchFragment fragment;

    PlayProgressListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left empty: a song change needs no update on this screen.
     */
    @Override
    public final void onSongChanged(final SongInfo songInfo) {
    }

    @Override
    public final void onStart() {
        fragment.showProgress();
    }

    @Override
    public final void onStop() {
        fragment.hideProgress();
    }
}
