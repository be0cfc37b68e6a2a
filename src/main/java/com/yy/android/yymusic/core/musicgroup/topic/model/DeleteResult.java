/*
 * Holds the boolean outcome of a topic delete; success stays false until setSuccess is called.
 */
package com.yy.android.yymusic.core.musicgroup.topic.model;

/**
 *  删除结果
 */
public final class DeleteResult {
    
    /**
     * 是否删除成功
     */
    private boolean success;

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final boolean getSuccess() {
        return success;
    }
}
