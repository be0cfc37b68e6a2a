package com.yy.android.yymusic.loginsdk.manager;

/**
 * URI提供者
 *
 */
public enum LoginUriProvider {
	
	INSTANCE;
	
	private final String LOGIN_SUB_URI = "/oauth/token";
	private final String REQ_TICKETS_SUB_URI = "/oauth/ticket";
	private final String SIGN_UP_SUB_URI = "/signup";
	private final String SEND_SMS_CODE_SUB_URI = "/smsCode/send";
	private final String RESET_SMS_CODE_SUB_URI = "/resetCode/acquire";
	private final String RESET_PWD_SUB_URI = "/password/reset";
	private final String MODIFY_PWD_SUB_URI = "/password/modify";
	private final String LOGOUT_SUB_URI = "/logout";
	
	private static final String PROTOCOL_HEADER = "http://";

	private String loginUri;
	private String signUpUri;
	private String reqTicketsUri;
	private String resetPwdUri;
	private String resetCodeUri;
	private String modifyPwdUri;
	private String sendSmsCodeUri;
	private String logoutUri;
	
	public final void init(String host) {
		// The host must not include a scheme, otherwise the result would start with two of them.
		String head = PROTOCOL_HEADER + host;
		loginUri = head + LOGIN_SUB_URI;
		signUpUri = head + SIGN_UP_SUB_URI;
		reqTicketsUri = head + REQ_TICKETS_SUB_URI;
		sendSmsCodeUri = head + SEND_SMS_CODE_SUB_URI;
		resetCodeUri = head + RESET_SMS_CODE_SUB_URI;
		resetPwdUri = head + RESET_PWD_SUB_URI;
		modifyPwdUri = head + MODIFY_PWD_SUB_URI;
		logoutUri = head + LOGOUT_SUB_URI;
	}

	public final String getLoginUri() {
		return loginUri;
	}

	public final String getReqTicketsUri() {
		return reqTicketsUri;
	}

	public final String getResetCodeUri() {
		return resetCodeUri;
	}

	public final String getModifyPwdUri() {
		return modifyPwdUri;
	}

	public final String getSendSmsCodeUri() {
		return sendSmsCodeUri;
	}

	public final String getLogoutUri() {
		return logoutUri;
	}

	public final String getSignUpUri() {
		return signUpUri;
	}

	public final String getResetPwdUri() {
		return resetPwdUri;
	}
}
