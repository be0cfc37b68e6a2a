/*
 * Mirrors playback start and stop onto the fragment's progress indicator: starting shows it,
 * stopping hides it, and song changes are ignored.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.ent.whistle.mobile.ui.common.PlayStatusCallback;

final class PlayStatusListener implements PlayStatusCallback {
    final PublicSongBookFragment fragment;

    PlayStatusListener(PublicSongBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        fragment.showProgress();
    }

    /**
     * Left empty, so switching tracks neither shows nor hides the indicator.
     */
    @Override
    public void onSongChanged(SongInfo songInfo) {
    }

    @Override
    public final void onStop() {
        fragment.hideProgress();
    }
}
