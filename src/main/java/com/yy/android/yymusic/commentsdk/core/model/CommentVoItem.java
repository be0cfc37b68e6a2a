/*
 * CommentItem backed by a CommentVo. The thumb state starts as STATE_NOT_READY and changes only
 * through setFavored, and rank is 0 until setRank is called. The author getters return null when
 * the comment has no user.
 */
package com.yy.android.yymusic.commentsdk.core.model;

import com.yy.android.yymusic.api.vo.base.CommentVo;
import com.yy.android.yymusic.api.vo.musicgroup.ThumbState;

public final class CommentVoItem implements CommentItem{
	private CommentVo comment;
	private ThumbState state;
	private long rank;

	public CommentVoItem(CommentVo comment) {
		this.state = ThumbState.STATE_NOT_READY;
		// A null comment is replaced with an empty CommentVo so the getters below can dereference
		// it.
		this.comment = comment == null ? new CommentVo() : comment;
	}

	@Override
	public final String getAvatar2() {
		return this.comment.getUser() != null ? this.comment.getUser()
				.getAvatar() : null;
	}

	@Override
	public final void setRank(long rank) {
		this.rank = rank;
	}

	@Override
	public final void setFavored(boolean isPraised) {
		// true maps to STATE_FAVORED and false to STATE_NOT_FAVORED. Nothing returns the state to
		// STATE_NOT_READY.
		this.state = isPraised ? ThumbState.STATE_FAVORED
				: ThumbState.STATE_NOT_FAVORED;
	}

	@Override
	public final boolean isOwnedBy(String id) {
		// Returns false for a null id or a comment without a user. Otherwise it compares id with
		// the user's id using equals.
		return (id != null)
				&& ((this.comment.getUser() != null) && (id.equals(this.comment
						.getUser().getUserId())));
	}

	@Override
	public final String getNick2() {
		return this.comment.getUser() != null ? this.comment.getUser().getNick()
				: null;
	}

	@Override
	public final String getUserId2() {
		return this.comment.getUser() != null ? this.comment.getUser().getUserId()
				: null;
	}

	@Override
	public final String getContent() {
		return this.comment.getContent();
	}

	@Override
	public final String getId() {
		return this.comment.getId();
	}

	@Override
	public final boolean isRemark() {
		// Always false here, while RemarkItem returns true.
		return false;
	}

	@Override
	public final long getRank() {
		return this.rank;
	}

	@Override
	public final ThumbState getThumbState() {
		return this.state;
	}

	@Override
	public final long getTime() {
		return this.comment.getTime();
	}

	@Override
	public final String getReplyToId() {
		return this.comment.getReplyToId();
	}

}
