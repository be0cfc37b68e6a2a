/*
 * Carries one page of comments as a plain mutable bean; nothing is defaulted, so an unset list or
 * map reads back as null and totalCount as zero.
 */
package com.yy.android.yymusic.api.vo.musicgroup;

import com.yy.android.yymusic.api.vo.base.CommentVo;

import java.util.List;
import java.util.Map;

public class CommentPageVo {
    private List<CommentVo> comments;
    /**
     * Extra comments looked up by a string key; the setter stores the given map reference and the
     * getter returns it.
     */
    private Map<String, CommentVo> replyTo;
    private boolean more;
    private int totalCount;

    public List<CommentVo> getComments() {
        return comments;
    }

    public Map<String, CommentVo> getReplyTo() {
        return replyTo;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isMore() {
        return more;
    }

    public void setComments(List<CommentVo> comments) {
        this.comments = comments;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setReplyTo(Map<String, CommentVo> replyTo) {
        this.replyTo = replyTo;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
