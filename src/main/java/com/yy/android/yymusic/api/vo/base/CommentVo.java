/*
 * Holds one comment: its text, ID, optional reply target, timestamp and posting user, filled
 * through setters with no constructor logic.
 */
package com.yy.android.yymusic.api.vo.base;

/**
 * 评论
 *
 */
public class CommentVo {
	private String content;		// 评论内容
    private String id;			// 评论ID
    private String replyToId;	// 回复ID，软字段，为空表示是直接评论分组内容，否则为回复分组评论
    /**
     * Boxed Long, so an unset time stays null; this class does not fix the time unit.
     */
    private Long time;			// 评论时间
    private UserVo user;		// 评论用户
    public String getContent() {
		return content;
	}
    public String getId() {
		return id;
	}
    public String getReplyToId() {
		return replyToId;
	}
    public Long getTime() {
		return time;
	}
    public UserVo getUser() {
		return user;
	}
    public void setContent(String content) {
		this.content = content;
	}
    public void setId(String id) {
		this.id = id;
	}
    public void setReplyToId(String replyToId) {
		this.replyToId = replyToId;
	}
    public void setTime(Long time) {
		this.time = time;
	}
    public void setUser(UserVo user) {
		this.user = user;
	}
}
