/*
 * Wraps one RemarkVo in a Serializable object; the constructor sets it, and the setter can replace
 * it, including with null.
 */
package com.yy.android.yymusic.commentsdk.core.api.response;

import com.yy.android.yymusic.api.vo.base.RemarkVo;

import java.io.Serializable;

/**
* 专门为解析service返回数据而生
*/
public class SendRecommendVo implements Serializable {
    private RemarkVo remarkVo;

    public SendRecommendVo(RemarkVo remarkVo) {
        this.remarkVo = remarkVo;
    }

    public RemarkVo getRemarkVo() {
        return remarkVo;
    }

    public void setRemarkVo(RemarkVo remarkVo) {
        this.remarkVo = remarkVo;
    }
}
