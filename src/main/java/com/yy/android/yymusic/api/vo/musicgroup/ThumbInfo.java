/*
 * Pairs content of type T with its up count and the viewer's thumb state. The state starts as
 * STATE_NOT_READY and leaves it only through setThumbState, which maps true to STATE_FAVORED and
 * false to STATE_NOT_FAVORED.
 */
package com.yy.android.yymusic.api.vo.musicgroup;

/**
 * 用户对某条内容的点赞信息：内容本身， 内容的赞数，用户的点赞状态
 * 
 * @param <T> 关联的内容类型，例如点评（{@code RemarkVo}）
 */
public class ThumbInfo<T> {
    private ThumbState thumbState;
    private long upCount;
    private T data;
    private T remark;

    /**
     * 构造赞信息
     */
    public ThumbInfo() {
        thumbState = ThumbState.STATE_NOT_READY;
    }

    /**
     * 获取内容本身
     */
    public T getData() {
        return data;
    }

    /**
     * 获取相关点评
     */
    public T getRemark() {
        return remark;
    }

    /**
     * 获取点赞状态
     */
    public ThumbState getThumbState() {
        return thumbState;
    }

    /**
     * 获取点赞数
     */
    public long getUpCount() {
        return upCount;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setRemark(T remark) {
        this.remark = remark;
    }

    /**
     * Takes a boolean, so no caller can set STATE_NOT_READY back once a value is known.
     */
    public void setThumbState(boolean favored) {
        thumbState = favored ? ThumbState.STATE_FAVORED : ThumbState.STATE_NOT_FAVORED;
    }

    public void setUpCount(long upCount) {
        this.upCount = upCount;
    }
}
