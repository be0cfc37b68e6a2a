/*
 * Turns an HTTP response into its parsed result or a LoginException. getResult returns a
 * successful body, checking its code first when the body is a Result. For failures, it maps
 * connection and timeout errors to NetworkErrorException and reads the JSON error body of 4xx
 * replies, mapping its code through checkStatus. Anything else, including a null response, falls
 * back to ServerErrorException.
 */
package com.yy.android.yymusic.loginsdk.errors;

import com.yy.android.yymusic.http.TimeoutError;
import com.yy.android.yymusic.http.HttpError;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.NetworkResponse;
import com.yy.android.yymusic.loginsdk.exception.AccessTokenExpiredException;
import com.yy.android.yymusic.loginsdk.exception.ClientErrorException;
import com.yy.android.yymusic.loginsdk.exception.ClientNoMatchException;
import com.yy.android.yymusic.loginsdk.exception.GrantNoSupportException;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.exception.NetworkErrorException;
import com.yy.android.yymusic.loginsdk.exception.PwdNotMatchException;
import com.yy.android.yymusic.loginsdk.exception.ServerErrorException;
import com.yy.android.yymusic.loginsdk.exception.SmsCodeErrorException;
import com.yy.android.yymusic.loginsdk.exception.TokenValidException;
import com.yy.android.yymusic.loginsdk.exception.UserSignedException;
import com.yy.android.yymusic.loginsdk.result.ErrorCodeResult;
import com.yy.android.yymusic.loginsdk.result.Result;
import com.yy.android.yymusic.util.json.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;

public final class ResponseHandler<T> {
    private HttpResponse<T> response;

    /**
     * 需要处理的HttpResponse
     *
     * @param response
     */
    public ResponseHandler(HttpResponse<T> response) {
        this.response = response;
    }

    /**
     * 解析Error中的Message
     */
    private static ErrorCodeResult parseError(NetworkResponse networkResponse) {
        String jsonString;

        try {
            // Decodes the body with the charset named in the response headers, and falls back to
            // the platform default charset when that name is unsupported.
            jsonString = new String(networkResponse.data, HttpError.parseCharset(networkResponse.headers));
        } catch (UnsupportedEncodingException e) {
            jsonString = new String(networkResponse.data);
        }
        return JsonUtils.fromJson(jsonString, ErrorCodeResult.class);
    }

    /**
     * 检查Status
     *
     * @param status 状态码 200为成功，否则为失败
     * @throws LoginException 抛出状态码对应的错误信息
     */
    private static void checkStatus(int status) throws LoginException {
        // Only 200 returns normally. Each listed code throws its own exception, and any other
        // code, for example 999, throws ServerErrorException.
        switch (status) {
            case 200://OK
                break;
            case 107://密码错误
                throw new PwdNotMatchException();
            case 150://短信验证码错误
                throw new SmsCodeErrorException();
            case 120://不支持的Grant
                throw new GrantNoSupportException();
            case 111://无效的AccessToken
                throw new TokenValidException();
            case 113://AccessToken超时
                throw new AccessTokenExpiredException();
            case 106://Client验证失败
                throw new ClientErrorException();
            case 122://Client数值不匹配
                throw new ClientNoMatchException();
            case 152:
                throw new UserSignedException();
            default:
                throw new ServerErrorException();
        }

    }

    /**
     * 获取json对应的实体
     *
     * @return 实体
     * @throws LoginException 状态码对应的错误信息
     */
    public final T getResult() throws LoginException {
        if (response != null) {
            if (response.error == null) {
                T data = response.result;
                // Bodies that are null or not a Result are returned without any code check.
                if (data != null && data instanceof Result) {
                    checkStatus(((Result) data).getCode());
                }
                return response.result;
            } else {
                // Connection failures and timeouts are classed as network errors before any
                // response data is examined.
                if (response.error.getCause() instanceof ConnectException ||
                        response.error instanceof TimeoutError) {
                    throw new NetworkErrorException();
                }
                if (response.error.responseData == null) {
                    throw new ServerErrorException();
                }
                int statusCode = response.error.responseData.statusCode;
                // Only 4xx bodies are parsed. For example, a 401 whose body carries code 111
                // throws TokenValidException, while a 503 skips parsing and ends in
                // ServerErrorException.
                if (statusCode >= 400 && statusCode < 500) {
                    ErrorCodeResult error = parseError(response.error.responseData);
                    if (error != null) {
                        // If the body's code is 200 or the body parses to null, checkStatus does
                        // not throw and control reaches the final ServerErrorException.
                        checkStatus(error.getCode());
                    }
                }
            }
        }
        // Every path that has not already returned or thrown ends here.
        throw new ServerErrorException();
    }
}
