/*
 * Holds one primitive long, which reads as 0 until set.
 */
package com.yy.android.yymusic.api.vo.base;

public class ThumbUpVo {
    private long up;

    public long getUp() {
        return up;
    }

    public void setUp(long up) {
        this.up = up;
    }
}
