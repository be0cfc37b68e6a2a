/*
 * Result of loading a comment list. It holds a CommentGroup of top-level items, plus, depending on
 * the constructor, a second group for replies or a map of CommentVo by string key, and whether the
 * target is favored. Each constructor builds its groups with an empty cursor, which the setters
 * fill in later.
 */
package com.yy.android.yymusic.commentsdk.core.model;

import com.yy.android.yymusic.api.vo.base.CommentVo;

import java.util.List;
import java.util.Map;

public final class CommentData {
    /**
     * No setter exists, so this stays true.
     */
    private boolean enabled = true;
    private CommentGroup comments;
    private CommentGroup replies;
    private Map<String, CommentVo> commentMap;
    private boolean favored;

    public CommentData(List<CommentItem> comments,
            int commentTotal, List<CommentItem> replies, int replyTotal, boolean favored) {
        this(comments, commentTotal, favored);
        // replies stays null with the other two constructors, and commentMap is set only by the
        // map constructor.
        this.replies = new CommentGroup("", replyTotal, replies);
    }

    public CommentData(List<CommentItem> data,
            int total, Map<String, CommentVo> map, boolean favored) {
        this(data, total, favored);
        this.commentMap = map;
    }

    public CommentData(List<CommentItem> data, int total,
            boolean favored) {
        this.favored = favored;
        this.comments = new CommentGroup("", total, data);
    }

    public final void setCommentsCursor(String cursor) {
        if (comments != null) {
        	comments.setCursor(cursor);
        }
    }

    public final boolean isFavored() {
        return this.favored;
    }

    public final void setRepliesCursor(String cursor) {
        if (replies != null) {
        	replies.setCursor(cursor);
        }
    }

	public final boolean isEnabled() {
		return enabled;
	}

	public final CommentGroup getComments() {
		return comments;
	}

	public final CommentGroup getReplies() {
		return replies;
	}

	public final Map<String, CommentVo> getCommentMap() {
		return commentMap;
	}
}
