/*
 * One recommendation shown for a song in a public song book. It keeps only the text and the
 * author's nickname, both taken from a RemarkVo.
 */
package com.yy.android.yymusic.core.songbook.api.result;

import com.yy.android.yymusic.api.vo.base.RemarkVo;

import java.io.Serializable;

/**
 * 公开乐单中一首歌曲的一条推荐语（评语）：推荐人昵称与内容
 */
public class RecommendVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nick;

    private String content;

    public RecommendVo(RemarkVo remark) {
        this.content = remark.getContent();
        // A remark without a user gives a null nick instead of throwing.
        this.nick = remark.getUser() == null ? null : remark.getUser().getNick();
    }

    public String getNick() {
        return nick;
    }

    public String getContent() {
        return content;
    }
}
