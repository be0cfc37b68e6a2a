/*
 * Callback for a tap on the feedback link in MenuSelectDialog.
 */
package com.yy.ent.whistle.mobile.ui.widget.dialog;

public interface FeedbackListener {
    void onFeedbackClick();
}
