package com.yy.android.yymusic.commentsdk.exception;

/**
 * A comment that cannot be handled (e.g. one without a user), declared by CommentItem.isOwnedBy.
 */
public class IllegalCommentException extends Exception {

    public IllegalCommentException() {
    }

    public IllegalCommentException(String message) {
        super(message);
    }
}
