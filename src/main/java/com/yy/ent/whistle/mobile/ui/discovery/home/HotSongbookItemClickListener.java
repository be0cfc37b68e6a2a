/*
 * Handles a tap on a hot songbook. It records a statistics event with the songbook id, then opens
 * the matching detail page, choosing the page by the songbook's type value.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import com.yy.android.yymusic.api.vo.musicgroup.HotSongbookVo;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.ui.common.list.ItemClickCallback;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.HashMap;
import java.util.Map;

final class HotSongbookItemClickListener implements ItemClickCallback {

    final DiscoveryFragment fragment;

    HotSongbookItemClickListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object wrappedData) {
        // Any other object type throws ClassCastException here, and a null type throws
        // NullPointerException at intValue.
        HotSongbookVo data = (HotSongbookVo) wrappedData;
        // Type 910 logs PublicSbkPageView and opens the public songbook page. Type 400 logs
        // PrivateSbkPageView and opens the songbook group. Any other type, for example 500,
        // neither logs nor navigates.
        if (910 == data.getType().intValue()) {
            // 统计：从首页进入公共歌单详情页的次数
            Map<String, String> params = new HashMap<String, String>(1);
            params.put("id", data.getId());
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                    UserManager.getInstance().getUid(), "PublicSbkPageView",
                    "FromHome", params);
            AppNavigator.openPublicSongBook(fragment.getBaseActivity(), data.getId());
        } else if (400 == data.getType().intValue()) {
            // 统计：从首页进入私人歌单详情页的次数
            Map<String, String> params = new HashMap<String, String>(1);
            params.put("id", data.getId());
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                    UserManager.getInstance().getUid(), "PrivateSbkPageView",
                    "FromHome", params);
            AppNavigator.openSongBookGroupWithoutDialog(fragment.getActivity(), data.getId());

        }
    }
}
