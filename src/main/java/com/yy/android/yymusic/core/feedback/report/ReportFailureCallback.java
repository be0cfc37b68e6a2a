/*
 * Error callback for a feedback request: whatever the RequestError holds, it tells
 * FeedbackReportClient listeners that the submission failed, through the owning reporter.
 */
package com.yy.android.yymusic.core.feedback.report;

import com.yy.android.yymusic.core.feedback.clients.FeedbackReportClient;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;

final class ReportFailureCallback implements ErrorCallback {
	final FeedbackReporter reporter;

	ReportFailureCallback(FeedbackReporter reporter) {
		this.reporter = reporter;
	}
	
	@Override
	public final void onError(RequestError error) {
		// The error detail is not forwarded; listeners receive only false.
		reporter.notifyClients(
				FeedbackReportClient.class,
				FeedbackReportClient.REPORT_SUBMIT_METHOD,
				false);
	}
}
