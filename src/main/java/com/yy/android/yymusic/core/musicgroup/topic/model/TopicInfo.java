/*
 * Pairs a TopicVo with its parsed content list. Title, group, publisher and create time are read
 * through to the TopicVo on each call, while content is the list given at construction.
 */
package com.yy.android.yymusic.core.musicgroup.topic.model;

import com.yy.android.yymusic.api.vo.base.GroupVo;
import com.yy.android.yymusic.api.vo.base.TopicVo;
import com.yy.android.yymusic.api.vo.base.UserVo;

import java.util.List;

/**
 * 该类封装了话题的基本信息和内容信息
 *
 */
public final class TopicInfo {
    /**
     * Must be non-null for the delegating getters; TopicContentParser builds a TopicInfo only
     * after checking it.
     */
    private TopicVo topic;
    private List<TopicContent> content;

    /**
     * 构造函数
     *
     * @param topic
     * @param content
     */
    public TopicInfo(TopicVo topic, List<TopicContent> content) {
        super();
        this.topic = topic;
        this.content = content;
    }

    public final String getTitle() {
        return topic.getTitle();
    }

    public final List<TopicContent> getContent() {
        return content;
    }

    public final GroupVo getGroup() {
        return topic.getGroup();
    }

    public final UserVo getPublisher() {
        return topic.getPublisher();
    }

    public final long getCreateTime() {
        return topic.getCreateTime();
    }
}
