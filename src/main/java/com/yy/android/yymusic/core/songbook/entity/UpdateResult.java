/*
 * Outcome of a songbook update, holding a success flag and a message. The no-arg form marks the
 * result as defaulted, with success false and a null message.
 */
package com.yy.android.yymusic.core.songbook.entity;

public final class UpdateResult {
    private boolean defaulted;
    private String message;
    private boolean success;

    /**
     * The cover and name loaders return this form when no request is sent to the server.
     */
    public UpdateResult() {
        defaulted = true;
    }

    public UpdateResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

}
