/*
 * Immutable page of group feed items with only getters: total, feeds and hasMore are all fixed in
 * the constructor. Nothing ties total to feeds.size(), so a caller must not treat them as equal.
 * hasMore tells whether further pages follow.
 */
package com.yy.android.yymusic.core.musicgroup.group.model;

import java.util.List;

/**
 * group下拉列表
 * 
 * 
 */
public final class SubjectPage {

    private int total;

    private List<GroupSubjectItem> feeds;

    private boolean hasMore;

    public SubjectPage(int total, List<GroupSubjectItem> feeds, boolean hasMore) {
        this.total = total;
        this.feeds = feeds;
        this.hasMore = hasMore;
    }

    public final int getTotal() {
        return total;
    }

    public final List<GroupSubjectItem> getFeeds() {
        return feeds;
    }

    public final boolean isHasMore() {
        return hasMore;
    }

}
