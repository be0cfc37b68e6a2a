/*
 * Pairs an exist flag with a RemarkVo; both keep Java defaults, false and null, until set, and
 * nothing ties one to the other.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.vo.base.RemarkVo;

public class RemarkExistVo {
    private boolean exist;
    private RemarkVo remark;

    public RemarkExistVo() {
    }

    public RemarkVo getRemark() {
        return remark;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setRemark(RemarkVo remark) {
        this.remark = remark;
    }
}
