package com.yy.android.yymusic.commentsdk.ui.widget;

/**
 * App ids of the comment APIs named in a comment report: COMMON for comments (sourceType 2),
 * ALTERNATE for group comments (sourceType 3); the values every CommentSDK init passes.
 */
final class AppIds {
    static final String COMMON = "2000";
    static final String ALTERNATE = "3000";

    private AppIds() {
    }
}
