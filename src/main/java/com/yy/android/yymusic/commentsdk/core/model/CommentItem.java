/*
 * Common view of a comment or remark for display. Content, author and time are read from the
 * wrapped response, while rank and thumb state are set by the caller.
 */
package com.yy.android.yymusic.commentsdk.core.model;

import com.yy.android.yymusic.api.vo.musicgroup.ThumbState;
import com.yy.android.yymusic.commentsdk.exception.IllegalCommentException;

public interface CommentItem {
	public String getAvatar2();
	public void setRank(long rank);
	public void setFavored(boolean favored);
	public boolean isOwnedBy(String id) throws IllegalCommentException;
	public String getNick2();
	public String getUserId2();
	public String getContent();
	public String getId();
	public boolean isRemark();
	public long getRank();
	public ThumbState getThumbState();
	public long getTime();
	public String getReplyToId();
}
