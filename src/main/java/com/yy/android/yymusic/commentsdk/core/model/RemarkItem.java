/*
 * CommentItem backed by a RemarkVo. It mirrors CommentVoItem, except that it reports itself as a
 * remark and has no reply target. Thumb state starts as STATE_NOT_READY until setFavored is
 * called, and rank is 0 until setRank is called.
 */
package com.yy.android.yymusic.commentsdk.core.model;

import com.yy.android.yymusic.api.vo.base.RemarkVo;
import com.yy.android.yymusic.api.vo.musicgroup.ThumbState;

public final class RemarkItem implements CommentItem{
	private RemarkVo remark;
	private long rank;
	private ThumbState state;

	public RemarkItem(RemarkVo remark) {
		this.state = ThumbState.STATE_NOT_READY;
		// The remark is stored as passed, with no replacement for null, so it must be non-null
		// before any getter that reads it is called.
		this.remark = remark;
	}

	@Override
	public final String getAvatar2() {
		return this.remark.getUser() != null ? this.remark.getUser().getAvatar()
				: null;
	}

	@Override
	public final void setRank(long rank) {
		this.rank = rank;
	}

	@Override
	public final void setFavored(boolean isPraised) {
		this.state = isPraised ? ThumbState.STATE_FAVORED
				: ThumbState.STATE_NOT_FAVORED;
	}

	@Override
	public final boolean isOwnedBy(String id) {
		// Returns false for a null id or a remark without a user.
		return (id != null)
				&& ((this.remark.getUser() != null) && (id.equals(this.remark
						.getUser().getUserId())));
	}

	@Override
	public final String getNick2() {
		return this.remark.getUser() != null ? this.remark.getUser().getNick()
				: null;
	}

	@Override
	public final String getUserId2() {
		return this.remark.getUser() != null ? this.remark.getUser().getUserId()
				: null;
	}

	@Override
	public final String getContent() {
		return this.remark.getContent();
	}

	@Override
	public final String getId() {
		return this.remark.getId();
	}

	@Override
	public final boolean isRemark() {
		return true;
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
		return this.remark.getTime();
	}

	@Override
	public final String getReplyToId() {
		// Remarks carry no reply target, so this is always null.
		return null;
	}

}
