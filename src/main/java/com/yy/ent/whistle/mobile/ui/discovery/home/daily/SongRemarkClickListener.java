/*
 * Handles a click on a song remark row. It logs a PublicSbkPageView event for the current user
 * with the stored id, then opens the public songbook with that id. The id is the songbook subtitle
 * that the fragment passes in, not an id taken from the song.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import android.view.View;

import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.HashMap;
import java.util.Map;

final class SongRemarkClickListener implements View.OnClickListener {
    final MusicDailyFragment fragment;
    final String songId;

    SongRemarkClickListener(MusicDailyFragment fragment, String songId) {
        this.fragment = fragment;
        this.songId = songId;
    }

    @Override
    public void onClick(View v) {
        final Map<String, String> paramsMap = new HashMap<String, String>(1);
        paramsMap.put("id", songId);
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance()
                .getUid(), "PublicSbkPageView", "FromOther", paramsMap);

        AppNavigator.openPublicSongBook(fragment.getActivity(), songId);
    }
}
