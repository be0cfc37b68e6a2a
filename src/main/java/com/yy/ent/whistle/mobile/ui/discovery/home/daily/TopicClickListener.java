/*
 * Handles a click on the daily topic. It logs a TopicPageView event, opens the topic page, then
 * logs a TopicClick event carrying the topic id, the day and the topic's group id. The day is read
 * from the fragment's mCurrentDateTime at click time, so it is the most recently loaded day.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.discovery.daily.model.TopicInfo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.HashMap;
import java.util.Map;

final class TopicClickListener implements DailyTopicClickListener {
    final MusicDailyFragment fragment;
    final TopicInfo topic;

    TopicClickListener(MusicDailyFragment fragment, TopicInfo topicInfo) {
        this.fragment = fragment;
        this.topic = topicInfo;
    }

    @Override
    public void onTopicClick(String topicId) {
        final Map<String, String> paramsMap = new HashMap<String, String>(1);
        paramsMap.put("id", topicId);
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance()
                .getUid(), "TopicPageView", "FromOther", paramsMap);
        AppNavigator.openTopic(fragment.getActivity(), topicId);
        final Map<String, String> paramsMap1 = new HashMap<String, String>();
        paramsMap1.put("id", topicId);
        // Formatted by DateUtils with the given pattern from the fragment's current day.
        paramsMap1.put("daily", DateUtils.formatDate(fragment.mCurrentDateTime, "yearmonday"));
        paramsMap1.put("groupId", topic.getGroupId());
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance()
                .getUid(), "TopicClick", "Daily", paramsMap1);
    }
}
