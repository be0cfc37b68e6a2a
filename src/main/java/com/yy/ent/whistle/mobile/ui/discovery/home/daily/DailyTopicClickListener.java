/*
 * Callback that receives the id of a tapped daily topic.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

public interface DailyTopicClickListener {
    void onTopicClick(String topicId);
}
