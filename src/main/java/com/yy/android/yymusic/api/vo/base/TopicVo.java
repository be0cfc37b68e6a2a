/*
 * Mutable bean for a topic: title, brief, cover, raw content, creation time, the group it belongs
 * to, its publisher, and two thumbnail lists. Nested group and publisher beans are held by
 * reference and stay null until set.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.List;
import java.util.Map;

public class TopicVo {
    private String brief;
    /**
     * Raw Map elements carry no key or value types, so readers must cast what they take out.
     */
    private List<Map> content;
    private String cover;
    /**
     * Primitive long, so an unset topic reads 0 rather than null.
     */
    private long createTime;
    private GroupVo group;
    private String id;
    private UserVo publisher;
    /**
     * Thumbnails come in two independent lists, plain strings and ThumbnailVo entries with sizes;
     * setting one does not fill the other.
     */
    private List<String> thumbnails;
    private List<ThumbnailVo> thumbnailsV2;
    private String title;

    public String getBrief() {
        return this.brief;
    }

    public List<Map> getContent() {
        return this.content;
    }

    public String getCover() {
        return this.cover;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public GroupVo getGroup() {
        return this.group;
    }

    public String getId() {
        return this.id;
    }

    public UserVo getPublisher() {
        return this.publisher;
    }

    public List<String> getThumbnails() {
        return this.thumbnails;
    }

    public List<ThumbnailVo> getThumbnailsV2() {
        return this.thumbnailsV2;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setContent(List<Map> content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGroup(GroupVo group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublisher(UserVo publisher) {
        this.publisher = publisher;
    }

    public void setThumbnails(List<String> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setThumbnailsV2(List<ThumbnailVo> thumbnailsV2) {
        this.thumbnailsV2 = thumbnailsV2;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
