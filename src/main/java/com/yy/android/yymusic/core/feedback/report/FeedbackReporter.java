/*
 * Sends feedback text and contact details through the shared FeedbackManager. It pairs them with a
 * success callback and a failure callback, and each one reports the outcome back to registered
 * FeedbackReportClient listeners through this reporter.
 */
package com.yy.android.yymusic.core.feedback.report;

import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.core.feedback.FeedbackManager;
import com.yy.android.yymusic.core.feedback.FeedbackSubmitter;

public class FeedbackReporter extends CoreBase implements
		FeedbackSubmitter {
	@Override
	public final void submit(String content, String contactInfo) {
		// Both callbacks keep this reporter, because notifyClients is called on it.
		ReportSuccessCallback successCallback = new ReportSuccessCallback(this);
		ReportFailureCallback failureCallback = new ReportFailureCallback(this);
		FeedbackManager.getInstance().submit(content, contactInfo, successCallback, failureCallback);
	}
}
