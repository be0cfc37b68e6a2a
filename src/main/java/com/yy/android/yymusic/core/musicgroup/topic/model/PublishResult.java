package com.yy.android.yymusic.core.musicgroup.topic.model;

/**
 * 创建结果
 */
public final class PublishResult {

    /**
     * Starts false. markSuccess sets it to true and nothing sets it back.
     */
    private boolean success;

    /**
     * @return the success
     */
    public final boolean getSuccess() {
        return success;
    }

    /**
     * Indicate the result is a success
     */
    public final void markSuccess() {
        this.success = true;
    }
}
