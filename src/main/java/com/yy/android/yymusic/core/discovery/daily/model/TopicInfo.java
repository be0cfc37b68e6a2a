/*
 * Mutable bean for one topic on the daily page, filled field by field by the loader from the
 * page's first topic.
 */
package com.yy.android.yymusic.core.discovery.daily.model;

public final class TopicInfo {

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTopicId() {
        return topicId;
    }

    public final void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public final String getBrief() {
        return brief;
    }

    public final void setBrief(String brief) {
        this.brief = brief;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Stays null, like the group name, when the source topic has no group.
     */
    public final String getGroupId() {
        return groupId;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 标题.
     */
    private String title;

    public final String getCover() {
        return cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Cover value copied from the topic without any conversion.
     */
    private String cover;

    /**
     * 话题id.
     */
    private String topicId;

    /**
     * 话题摘要.
     */
    private String brief;

    /**
     * 所属的俱乐部name.
     */
    private String groupName;

    /**
     * 所属的俱乐部id.
     */
    private String groupId;
}
