/*
 * Payload of a sent-comment response: the created comment, plus a map of replied-to comments keyed
 * by string. It is a plain mutable Serializable bean.
 */
package com.yy.android.yymusic.commentsdk.core.api.response;

import com.yy.android.yymusic.api.vo.base.CommentVo;

import java.io.Serializable;
import java.util.Map;

public class SendCommentVo implements Serializable {
    private CommentVo comment;
    private Map<String,CommentVo> replyTo;

    public CommentVo getComment() {
        return comment;
    }

    public Map<String, CommentVo> getReplyTo() {
        return replyTo;
    }

    public void setComment(CommentVo comment) {
        this.comment = comment;
    }

    public void setReplyTo(Map<String, CommentVo> replyTo) {
        this.replyTo = replyTo;
    }
}
