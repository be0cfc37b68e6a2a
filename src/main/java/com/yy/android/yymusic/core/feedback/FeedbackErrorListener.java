package com.yy.android.yymusic.core.feedback;

import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class FeedbackErrorListener implements ErrorCallback {

	final FeedbackManager feedbackManager;
	
	FeedbackErrorListener(FeedbackManager manager) {
		feedbackManager = manager;
	}
	
	@Override
	public final void onError(RequestError error) {
		Logger2.i(this, "sqr:意见反馈上报" + error);
        if (feedbackManager.errorListener != null) {
        	feedbackManager.errorListener.onError(null);
        }
	}
}
