/*
 * Handles the view-all button shown under the songbook's remark rows. It logs a PublicSbkPageView
 * event for the current user with the stored id, then opens the public songbook with it. This is
 * the same event and page as a remark click, and the id is again the songbook subtitle.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.ui.common.list.Callback;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.HashMap;
import java.util.Map;

final class ViewAllClickListener implements Callback {
    final MusicDailyFragment fragment;
    final String id;

    ViewAllClickListener(MusicDailyFragment fragment, String string) {
        this.fragment = fragment;
        this.id = string;
    }

    @Override
    public void onAction() {
        final Map<String, String> paramsMap = new HashMap<String, String>(1);
        paramsMap.put("id", id);
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance()
                .getUid(), "PublicSbkPageView", "FromOther", paramsMap);
        AppNavigator.openPublicSongBook(fragment.getActivity(), id);
    }
}
