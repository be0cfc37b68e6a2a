package com.yy.android.yymusic.core.feedback;

import com.yy.android.yymusic.http.ResponseCallback;

final class FeedbackSuccessListener implements ResponseCallback {

	final FeedbackManager feedbackManager;
	
	FeedbackSuccessListener(FeedbackManager manager) {
		feedbackManager = manager;
	}
	
	@Override
    public final void onResponse(Object response) {
        if (feedbackManager.successListener != null) {
        	feedbackManager.successListener.onResponse(null);
        }
    }
}
