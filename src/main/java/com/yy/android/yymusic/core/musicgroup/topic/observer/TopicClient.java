/*
 * Callback raised with the topic id after a topic is published or deleted.
 */
package com.yy.android.yymusic.core.musicgroup.topic.observer;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 话题被发表或删除
 */
public interface TopicClient extends CoreClient {

    void onTopicChanged(String topicId);
}
