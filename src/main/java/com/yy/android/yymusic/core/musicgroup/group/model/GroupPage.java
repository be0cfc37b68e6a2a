/*
 * Carries one page of GroupSubject items and a hasMore flag that tells the caller whether a
 * further page can be requested.
 */
package com.yy.android.yymusic.core.musicgroup.group.model;

import java.util.List;

/**
 * 一页顶部推荐数据
 * 
 * 
 */
public final class GroupPage {

    private List<GroupSubject> items;

    /**
     * Defaults to false, so a page built without setHasMore reports that no further pages exist.
     */
    private boolean hasMore;

    public final void setItems(List<GroupSubject> items) {
        this.items = items;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final boolean isHasMore() {
        return hasMore;
    }

    public final List<GroupSubject> getItems() {
        return items;
    }

}
