/*
 * Holds one group feed entry: subject type, source name and id, title, content, author and
 * thumbnails, filled through setters and read through getters. The static formatPublishedBy helper
 * builds the author line for such an entry from an author and an optional publish text.
 */
package com.yy.android.yymusic.core.musicgroup.group.model;

import com.yy.android.yymusic.api.vo.base.ThumbnailVo;

import java.util.List;

/**
 * group推荐的board
 * 
 * 
 */
public final class GroupSubjectItem {
    private GroupSubjectType subjectType;

    private String sourceName;

    private String title;
    private String content;
    private String author;
    private String sourceId;
    /**
     * Stored by reference, so getThumbnails returns the same list that was set, and any change a
     * caller makes to it shows through here.
     */
    private List<ThumbnailVo> thumbnails;

    /**
     * Returns author unchanged when publishedBy is null. Otherwise it puts the phrase 发表于 between
     * the two values; for example, author X and publishedBy Y give "X 发表于 Y". An empty but
     * non-null publishedBy still takes the formatted branch, which leaves a trailing phrase.
     */
    public static String formatPublishedBy(String publishedBy, String author) {
        return null != publishedBy ? String.format("%s 发表于 %s", author, publishedBy) : author;
    }

    public final String getTitle() {
        return title;
    }

    public final void setSubjectType(GroupSubjectType subjectType) {
        this.subjectType = subjectType;
    }

    public final void setThumbnails(List<ThumbnailVo> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getAuthor() {
        return author;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final String getSourceName() {
        return sourceName;
    }

    public final void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public final GroupSubjectType getSubjectType() {
        return subjectType;
    }

    public final void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public final String getSourceId() {
        return sourceId;
    }

    public final List<ThumbnailVo> getThumbnails() {
        return thumbnails;
    }

}
