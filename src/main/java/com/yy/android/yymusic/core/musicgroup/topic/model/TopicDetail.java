package com.yy.android.yymusic.core.musicgroup.topic.model;

import java.util.List;

/**
 * Display model filled by TopicContentLoader. Any field may stay null when the source lacks it.
 */
public final class TopicDetail {

    private String userId;

    private String groupId;

    private String title;

    private String groupName;

    /**
     * Already formatted for display, not a raw timestamp.
     */
    private String createTime;

    /**
     * Holds a single text block; the loader keeps the last one.
     */
    private String text;

    private List<ImageItem> items;

    /**
     * Set only when userId is non-empty. groupName likewise depends on groupId.
     */
    private String nickName;

    private String avatar;

    /**
     * @return the title
     */
    public final String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param items the items to set
     */
    public final void setItems(List<ImageItem> items) {
        this.items = items;
    }

    /**
     * @return the groupName
     */
    public final String getGroupName() {
        return groupName;
    }

    /**
     * @param groupName the groupName to set
     */
    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * @return the createTime
     */
    public final String getCreateTime() {
        return createTime;
    }

    /**
     * @param createTime the createTime to set
     */
    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * @return the text
     */
    public final String getText() {
        return text;
    }

    /**
     * @param text the text to set
     */
    public final void setText(String text) {
        this.text = text;
    }

    /**
     * @return the items
     */
    public final List<ImageItem> getItems() {
        return items;
    }

    /**
     * @param userId the userId to set
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return the userId
     */
    public final String getUserId() {
        return userId;
    }

    /**
     * @param groupId the groupId to set
     */
    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * @return the groupId
     */
    public final String getGroupId() {
        return groupId;
    }

    /**
     * @param nickName the nickName to set
     */
    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * @return the nickName
     */
    public final String getNickName() {
        return nickName;
    }

    /**
     * @param avatar the avatar to set
     */
    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
