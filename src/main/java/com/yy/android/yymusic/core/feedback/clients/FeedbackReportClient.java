/*
 * Callback contract for feedback submission outcomes; the constant holds the callback's method
 * name for name-based dispatch.
 */
package com.yy.android.yymusic.core.feedback.clients;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 反馈的上报接口
 */
public interface FeedbackReportClient extends CoreClient {
	public final static String REPORT_SUBMIT_METHOD = "reportFeedbackResult";
	
	/**
	 * 反馈上报的结果
	 */
	public void reportFeedbackResult(boolean succ);
}
