/*
 * Wraps one item built from a server response: either a remark, or a sent comment plus the comment
 * it replies to when the response includes that comment.
 */
package com.yy.android.yymusic.commentsdk.core.model;

import com.yy.android.yymusic.api.vo.base.CommentVo;
import com.yy.android.yymusic.api.vo.base.RemarkVo;
import com.yy.android.yymusic.commentsdk.core.api.response.SendCommentVo;

import java.util.Map;

public final class CommentEntry {
	private CommentItem main;
	private boolean valid;
	private CommentItem reply;

	/**
	 * The no-argument form leaves valid false and main null.
	 */
	public CommentEntry() {
	}

	public CommentEntry(RemarkVo remarkVo) {
		this.valid = true;
		this.main = new RemarkItem(remarkVo);
	}

	public CommentEntry(SendCommentVo sendCommentVo) {
		this.valid = true;

		CommentVo comment = sendCommentVo.getComment();
		if (comment != null) {
			Map<String, CommentVo> map = sendCommentVo.getReplyTo();
			if (map != null && comment.getReplyToId() != null
					&& map.size() > 0) {
				// The map may lack the key, in which case CommentVoItem wraps an empty CommentVo.
				// main is built in every case, even from a null comment.
				CommentVo needReply = map.get(comment.getReplyToId());
				this.reply = new CommentVoItem(needReply);
			}
		}
		this.main = new CommentVoItem(comment);
	}

	public final boolean isValid() {
		return this.valid;
	}

	public final CommentItem getMain() {
		return this.main;
	}

	public final CommentItem getReply() {
		return this.reply;
	}
}
