/*
 * Maps a login exception to a CoreError whose numeric code comes from the first matching rule
 * below. A null exception gives the default error unchanged.
 */
package com.yy.android.yymusic.core.utils;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.loginsdk.exception.AccessTokenExpiredException;
import com.yy.android.yymusic.loginsdk.exception.AccessTokenNotValidException;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.exception.NetworkErrorException;
import com.yy.android.yymusic.loginsdk.exception.NoLoginException;
import com.yy.android.yymusic.loginsdk.exception.PwdNotMatchException;
import com.yy.android.yymusic.loginsdk.exception.SmsCodeErrorException;
import com.yy.android.yymusic.loginsdk.exception.TokenValidException;
import com.yy.android.yymusic.loginsdk.exception.UserSignedException;

/**
 * 登录异常转CoreError
 * 
 */
public final class LoginErrorMapper {

	public static CoreError toErrorResult(LoginException ex, boolean needLogin) {
		if (ex == null) {
			return CoreError.createDefault();
		}
		final CoreError result = CoreError.createDefault();
		// This rule is checked first, so any exception that asks for login while needLogin is true
		// gets 2004, even if its type would match a later branch.
		if (ex.shouldLogin() && needLogin) {
			result.code = 2004;
		} else if ((ex instanceof NoLoginException) || (ex instanceof TokenValidException) || (ex instanceof AccessTokenNotValidException)
				|| (ex instanceof AccessTokenExpiredException)) {
			result.code = 2003;
		} else if (ex instanceof PwdNotMatchException) {
			result.code = 2001;
		} else if (ex instanceof UserSignedException){
			result.code = 2006;
		} else if(ex instanceof SmsCodeErrorException){
			result.code = 1007;
		} else if(ex instanceof NetworkErrorException){
			result.code = 1000;
		}else {
			// Any other LoginException subtype falls back to 1003, so every non-null input gets an
			// explicit code.
			result.code = 1003;
		}
		return result;
	}
}
