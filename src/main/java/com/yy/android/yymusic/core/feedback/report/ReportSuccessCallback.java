/*
 * Response callback for a feedback request: any response, whatever its data, reaches
 * FeedbackReportClient listeners as a successful result through the owning reporter.
 */
package com.yy.android.yymusic.core.feedback.report;

import com.yy.android.yymusic.core.feedback.clients.FeedbackReportClient;
import com.yy.android.yymusic.http.ResponseCallback;

final class ReportSuccessCallback implements ResponseCallback {
	final FeedbackReporter reporter;

	ReportSuccessCallback(FeedbackReporter reporter) {
		this.reporter = reporter;
	}
	
	@Override
	public final void onResponse(Object data) {
		reporter.notifyClients(
				FeedbackReportClient.class,
				FeedbackReportClient.REPORT_SUBMIT_METHOD,
				true);
	}
}
