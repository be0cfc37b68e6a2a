/*
 * Handles a tap on a topic item. It sends a TopicPageView statistics event for the current user
 * with the item's source id, then opens the topic page for that id.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.app.Activity;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectItem;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item.OnGroupClickListener;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.HashMap;
import java.util.Map;

final class TopicItemClickListener implements OnGroupClickListener {

    final DiscoveryFragment fragment;

    TopicItemClickListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(GroupSubjectItem data) {

        // 统计：从首页进入话题页的次数
        Map<String, String> params = new HashMap<String, String>(1);
        // The same source id goes to the event and to the navigation, so both refer to one topic.
        params.put("id", data.getSourceId());
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                UserManager.getInstance().getUid(), "TopicPageView",
                "FromHome", params);
        
        // Navigation follows the event, so the view is counted even when the page fails to open.
        AppNavigator.openTopic((Activity) fragment.getBaseActivity(), data.getSourceId());
    }
}
