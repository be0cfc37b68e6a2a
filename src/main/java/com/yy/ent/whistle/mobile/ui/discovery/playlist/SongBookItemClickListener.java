/*
 * Opens the tapped song book from a SongBookFragment grid row, after logging a
 * "PrivateSbkPageView"/"FromList" event with its id under the current user.
 */
package com.yy.ent.whistle.mobile.ui.discovery.playlist;

import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.ui.common.list.ItemClickCallback;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.HashMap;
import java.util.Map;

final class SongBookItemClickListener implements ItemClickCallback {
    final SongBookFragment fragment;
    SongBookItemClickListener(SongBookFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onItemClick(Object data) {
        // The item data must be a SongbookVo; null data does nothing.
        SongbookVo songBook = (SongbookVo) data;
        if (songBook != null) {
            Map<String, String> hdata = new HashMap<String, String>(1);
            hdata.put("id", songBook.getSongbookId());
            // The event is logged before navigation.
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                    UserManager.getInstance().getUid(), "PrivateSbkPageView",
                    "FromList", hdata);
            // The fragment's activity is the navigation context.
            AppNavigator.openSongBookGroupWithoutDialog(fragment.getActivity(),
                    songBook.getSongbookId());
        }
    }
}
