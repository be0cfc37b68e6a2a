/*
 * Passed to setOnLastItemVisibleListener by the fragment. Its a() asks the fragment to load the
 * previous day.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import com.yy.android.yymusic.pulltorefresh.library.m;

final class LastItemListener implements m {
    final MusicDailyFragment fragment;

    LastItemListener(MusicDailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.requestPreviousDaily();
    }
}
