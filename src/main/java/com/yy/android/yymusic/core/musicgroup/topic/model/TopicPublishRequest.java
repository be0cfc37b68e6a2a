/*
 * Holds the inputs for publishing a topic in final fields. The url list is stored as given, not
 * copied, so later changes the caller makes to that list show through getUrls.
 */
package com.yy.android.yymusic.core.musicgroup.topic.model;

import java.util.List;

/**
 * 发表话题的请求：所在乐圈、标题、正文与本地图片路径
 */
public class TopicPublishRequest {

    private final String groupId;

    private final String title;

    private final String description;

    private final List<String> urls;

    public TopicPublishRequest(String groupId, String title, String description, List<String> urls) {
        this.groupId = groupId;
        this.title = title;
        this.description = description;
        this.urls = urls;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getUrls() {
        return urls;
    }
}
