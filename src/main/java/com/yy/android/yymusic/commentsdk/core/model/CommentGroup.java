/*
 * Paging state for comments or remarks: the cursor for fetching the next page, the total count and
 * the item list.
 */
package com.yy.android.yymusic.commentsdk.core.model;

import java.util.List;

public final class CommentGroup {
    private String cursor;
    private int count;
    private List<CommentItem> items;

    public CommentGroup(String cursor, int count, List<CommentItem> items) {
        this.cursor = cursor;
        this.count = count;
        this.items = items;
    }

    /**
     * 评论和推荐的翻页关键字
     */
	public final String getCursor() {
		return cursor;
	}

	/**
	 * This is the only mutable field. CommentData sets it after building the group with an empty
	 * cursor.
	 */
	public final void setCursor(String cursor) {
		this.cursor = cursor;
	}

	/**
     * 返回所有评论或推荐的数量
     */
	public final int getCount() {
		return count;
	}

	/**
     * 返回所有评论或推荐的数据
     */
	public final List<CommentItem> getItems() {
		return items;
	}
}
