/*
 * Exposes the login module as a single enum instance that delegates to one LoginManager and one
 * TicketPool, both created by init. init must run first, because most other methods dereference
 * those fields. Login stores the refresh and access tokens, then resets the ticket pool. getTicket
 * refreshes the token and the tickets when the access token is no longer valid, then returns the
 * signature of a pooled ticket. A background task started by init checks the token periodically.
 * Registration, password and SMS methods forward to LoginManager and reduce its result to a
 * boolean.
 */
package com.yy.android.yymusic.loginsdk.manager;

import android.content.Context;

import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.loginsdk.R;
import com.yy.android.yymusic.loginsdk.entity.StringPair;
import com.yy.android.yymusic.loginsdk.entity.TicketPool;
import com.yy.android.yymusic.loginsdk.entity.TicketWrapper;
import com.yy.android.yymusic.loginsdk.errors.ResponseHandler;
import com.yy.android.yymusic.loginsdk.exception.AccessTokenExpiredException;
import com.yy.android.yymusic.loginsdk.exception.AccessTokenNotValidException;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.exception.NetworkErrorException;
import com.yy.android.yymusic.loginsdk.exception.TokenValidException;
import com.yy.android.yymusic.loginsdk.result.ErrorCodeResult;
import com.yy.android.yymusic.loginsdk.result.ResetCodeResult;
import com.yy.android.yymusic.loginsdk.result.TokenResult;
import com.yy.android.yymusic.loginsdk.result.TokenResultData;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 登录模块的对外接口类，封装了登录逻辑。
 * 对应用层开发者屏蔽了底层的登录方式，包括异常捕获等，应用层只需要直接调用接口并捕获LoginException异常即可。
 * 
 */
public enum LoginSDK {
	/**
	 * 维持accessToken有效，这样tickets也会自动刷新，可以确保离线登录
	 */
	INSTANCE;
	
	/**
	 * accessToken自动刷新任务的间隔。每隔REFRESH_TOKEN_INTERVAL_SECONDS秒就会检查accessToken，如果快过期
	 * 则会自动刷新
	 */
	public static final long REFRESH_TOKEN_INTERVAL_SECONDS = 60 * 60;

	/**
	 * 启动后运行一次，此后每隔REFRESH_TOKEN_INTERVAL_SECONDS运行一次，直到应用程序结束。
	 */
	private Runnable refreshTokenTask;
	/**
	 * 延迟启动，默认为10秒。
	 */
	public static final long REFRESH_TOKEN_START_DELAY_SECONDS = 10;
	/**
	 * 两次发送短信之间的时间间隔
	 */
	public static final long SEND_SMS_INTERVAL_SECONDS = 60;
	/**
	 * 最大重试次数
	 */
	private final int maxTryCount = 3;
	/**
	 * 秘钥缓存池
	 */
	private TicketPool ticketPool;
	/**
	 * Kept from init and passed to LoginManager and to initProductUri.
	 */
	private Context mContext;
	/**
	 * 登录模块的核心管理类
	 */
	private LoginManager mTokenManager;

	public static final String DES_ENCRYPT_KEY = "YOUR_DES_ENCRYPT_KEY";

	/**
	 * 使用DevLoginServer
	 * 
	 * @param context
	 */
	public final void initDevUri(Context context) {
		// Each init*Uri method rebuilds every endpoint from a host string resource. Because init
		// calls initProductUri last, a dev or test host only takes effect if its method runs after
		// init.
		LoginUriProvider.INSTANCE.init(context.getApplicationContext().getString(R.string.dev_login_host));
	}
	
	/**
	 * 使用TestLoginServer
	 * 
	 * @param context
	 */
	public final void initTestUri(Context context) {
		LoginUriProvider.INSTANCE.init(context.getApplicationContext().getString(R.string.test_login_host));
	}
	
	/**
	 * 使用ProductLoginServer
	 * 
	 * @param context
	 */
	public final void initProductUri(Context context) {
		LoginUriProvider.INSTANCE.init(context.getApplicationContext().getString(R.string.product_login_host));
	}

	/**
	 * 初始化登录模块，启动accessToken刷新任务，并使用ProductLoginServer
	 * 
	 * @param context
	 * @param yyuid
	 * @param loginPwd
	 */
	public final void init(Context context, String yyuid, String loginPwd) {
		mContext = context;
		// Order matters here: the ticket pool and the refresh task both take this manager, so it
		// must exist before them.
		mTokenManager = new LoginManager(mContext, yyuid, loginPwd);
		ticketPool = new TicketPool(mTokenManager);
		refreshTokenTask = new AccessTokenRefreshTask(mTokenManager);
		// Each call to init starts a further scheduler thread; its first check runs ten seconds
		// later.
		startRefreshTask(refreshTokenTask);
		initProductUri(mContext);
	}

	final private void startRefreshTask(Runnable refreshTokenTask) {
		// The single thread runs checks one at a time. With a fixed delay, the next run starts
		// 3600 seconds after the previous one finishes. The executor is not kept anywhere, so
		// nothing here can shut it down.
		ScheduledExecutorService ses = Executors.newSingleThreadScheduledExecutor();
		ses.scheduleWithFixedDelay(refreshTokenTask,
				REFRESH_TOKEN_START_DELAY_SECONDS,
				REFRESH_TOKEN_INTERVAL_SECONDS, TimeUnit.SECONDS);
	}

	/**
	 * 当前用户是否已处于登录状态
	 * 
	 * @return
	 */
	public final boolean isLogin() {
		// Throws NullPointerException if init has not run.
		return mTokenManager.isAccessTokenValid();
	}

	/**
	 * 使用用户注册的用户名，登录密码登录。每次用户正式登录时，需要用户输入的。
	 * 
	 * @param stringPair
	 * @return
	 * @throws LoginException
	 *             客户端和服务器交互
	 */
	public final boolean login(StringPair stringPair) throws LoginException {
		// A null pair yields a null result, so the method logs and returns false without
		// contacting the server.
		TokenResult result = verifyAccount(stringPair);
		
		if (result != null && result.isSuccess()) {
			// The refresh token is stored before the access token; both are skipped when the
			// result carries no data.
			restoreRefreshToken(result.getData());
			restoreAccessToken(result.getData());
			try {
				// If resetting the ticket pool throws TokenValidException, the method returns
				// false, but the tokens saved above stay stored. Any other LoginException
				// propagates to the caller.
				refreshTickets();
				return true;
			} catch (TokenValidException e) {
				e.printStackTrace();
				Logger2.info(this,
						"Login failed! as refresh tickets from remote fail");
			}
		}
		// Reached on a null or unsuccessful result and also after a ticket failure, so the logged
		// result may be a successful one.
		Logger2.info(this, "使用账号密码登录失败：" + result);
		return false;
	}
	
	/**
	 * 使用帐号验证并获取token，token相关的异常只打印，不抛出
	 */
	private TokenResult verifyAccount(StringPair stringPair) throws LoginException{
		TokenResult result = null;
		if (stringPair == null)
			return result;
		// Only the three token exceptions are swallowed, and they leave a null result. Every other
		// LoginException from loginWithPassword reaches login's caller.
		try {
			result = mTokenManager.loginWithPassword(stringPair);
		} catch (TokenValidException e) {
			e.printStackTrace();
		} catch (AccessTokenNotValidException e) {
			e.printStackTrace();
		}catch (AccessTokenExpiredException e) {
			e.printStackTrace();
		}
		return result;
	}

	private void restoreAccessToken(TokenResultData data) {
		// Null data is ignored, so any token already stored stays unchanged.
		if (data != null) {
			mTokenManager.saveAccessToken(data);
		}
	}

	private void restoreRefreshToken(TokenResultData data) {
		if (data != null) {
			mTokenManager.saveRefreshToken(data);
		}
	}

	private void clearAccessToken() {
		mTokenManager.clearAccessToken();
	}

	private void clearRefreshToken() {
		mTokenManager.clearRefreshToken();
	}

	private void clearTickets() {
		ticketPool.clear();
	}

	/**
	 * 本地退出，清除tickets和token
	 * 
	 * @return
	 */
	public final boolean logout() {
		// Purely local: it clears the tickets first, then both tokens. No server call is made, and
		// the result is always true.
		ticketPool.clear();
		mTokenManager.clearAccessToken();
		mTokenManager.clearRefreshToken();
		return true;
	}

	/**
	 * 服务器端退出，同时也会调用LoginSDK的logout()方法
	 * @return
	 */
	public final boolean logoutComplete() {
		// The refresh token is cleared before the server logout call. A failed server logout is
		// only logged, so local state is cleared either way. logout() then clears the refresh
		// token again, along with the tickets and the access token.
		mTokenManager.clearRefreshToken();
		try {
			mTokenManager.logout();
		} catch (LoginException e) {
			Logger2.warn(this, e.toString());
		}
		return logout();
	}

	/**
	 * 重新登录
	 * 
	 * @return
	 * @throws LoginException
	 */
	public final boolean reLogin() throws LoginException {
		try {
			// Returns false only for the two access-token exceptions; TokenValidException and
			// other LoginExceptions propagate.
			mTokenManager.refreshToken();
		} catch (AccessTokenNotValidException e) {
			e.printStackTrace();
			return false;
		} catch (AccessTokenExpiredException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 获取秘钥
	 * 
	 * @return
	 * @throws LoginException
	 */
	public final String getTicket() throws LoginException {
		TicketWrapper ticket;

		// An invalid access token is refreshed first, and the ticket pool is then reset so it
		// matches the new token. An exception from either step propagates.
		if (!mTokenManager.isAccessTokenValid()) {
			mTokenManager.refreshToken();
			refreshTickets();
		}

		// A null ticket from the pool is reported as a network error.
		ticket = ticketPool.getValidTicket();
		if (ticket == null) {
			throw new NetworkErrorException();
		}

		// A ticket may carry the failure from when it was fetched. A LoginException is rethrown as
		// is; any other kind becomes TokenValidException.
		if (ticket.getException() != null) {
			if (ticket.getException() instanceof LoginException)
				throw (LoginException) ticket.getException();
			else {
				Logger2.info(this, "出现不明异常！！！");
				throw new TokenValidException();
			}
		}

		return ticket.getTicket().getSignature();
	}

	/**
	 * 刷新tickets
	 * 
	 * @throws LoginException
	 * 
	 */
	private void refreshTickets() throws LoginException {
		// Resetting the pool is how tickets get refreshed; what reset fetches is up to TicketPool.
		ticketPool.reset();
	}

	/**
	 * 注册
	 * 
	 * @param username
	 * @param pwd
	 * @param smsCode
	 * @return
	 * @throws LoginException
	 */
	public final boolean register(String username, String pwd, String smsCode)
			throws LoginException {
		// Note the argument order: signUp takes the SMS code before the password. This overload
		// passes an empty invite code.
		ErrorCodeResult result = mTokenManager.signUp(username, smsCode, pwd, "");
		return result != null && result.isSuccess();
	}

	/**
	 * 注册
	 * 
	 * @param username
	 * @param pwd
	 * @param smsCode
	 * @param inviteCode
	 * @return
	 * @throws LoginException
	 */
	public final boolean register(String username, String pwd, String smsCode, String inviteCode)
			throws LoginException {
		// Same as the three-argument overload, but it forwards the caller's invite code.
		ErrorCodeResult result = mTokenManager.signUp(username, smsCode, pwd, inviteCode);
		return result != null && result.isSuccess();
	}

	/**
	 * 更改密码
	 * 
	 * @param username
	 * @param oldPwd
	 * @param newPwd
	 * @return
	 * @throws LoginException
	 */
	public final boolean modifyPassword(String username, String oldPwd,
			String newPwd) throws LoginException {
		// Null and unsuccessful results both map to false; a LoginException from the manager
		// propagates.
		ErrorCodeResult result = mTokenManager.modifyPassword(username, oldPwd, newPwd);
		return result != null && result.isSuccess();
	}

	/**
	 * 发送注册短信
	 * 
	 * @param username
	 *            手机号
	 * @return
	 * @throws LoginException
	 *             需要主动捕获
	 */
	public final boolean sendSmsCodeForRegister(String username)
			throws LoginException {
		// The register and find-password flows send the identical request, so the server is not
		// told which flow is running.
		ErrorCodeResult result = mTokenManager.sendSmsCode(username);
		return result != null && result.isSuccess();
	}

	/**
	 * 发送找回密码短信
	 * 
	 * @param username
	 * @return
	 * @throws LoginException
	 */
	public final boolean sendSmsCodeForFindPwd(String username)
			throws LoginException {
		ErrorCodeResult result = mTokenManager.sendSmsCode(username);
		return result != null && result.isSuccess();
	}

	/**
	 * 重置用户密码
	 * 
	 * @param username
	 * @param code
	 * @param pwd
	 * @return
	 * @throws LoginException
	 */
	public final boolean resetPassword(String username, String code, String pwd)
			throws LoginException {
		ErrorCodeResult result = mTokenManager.resetPassword(username, code, pwd);
		return result != null && result.isSuccess();
	}

	/**
	 * 返回重置code
	 * 
	 * @param username
	 * @param smsCode
	 * @return
	 * @throws LoginException
	 */
	public final String getResetCode(String username, String smsCode)
			throws LoginException {
		// Unlike the other account calls, this one builds its request here and goes straight to
		// HttpClient instead of through LoginManager.
		RequestParams params = new SimpleRequestParams();
		params.put("phone", username);
		params.put("sms_code", smsCode);
		params.put("from", "android");
		params.put("version", "1.0");
		HttpResponse response = HttpClient.getInstance().request(LoginUriProvider.INSTANCE.getResetCodeUri(),
				new HashMap(), params, ResetCodeResult.class, 1);
		// ResponseHandler turns the HTTP response into a ResetCodeResult. A null or unsuccessful
		// result makes the method return null instead of throwing.
		ResetCodeResult result = (ResetCodeResult) new ResponseHandler<>(response).getResult();
		if (result != null && result.isSuccess()) {
			return result.getData().getResetCode();
		}
		return null;
	}

	/**
	 * 是否可以发送短信
	 * 
	 * @return
	 */
	public final boolean canSendSms() {
		return mTokenManager.canSendSms();
	}

	/**
	 * 下次发送短信还有多少秒
	 * 
	 * @return
	 */
	public final long getNextSmsSeconds() {
		// Seconds left before another SMS may be sent, as reported by LoginManager's cooldown
		// state.
		return mTokenManager.getSmsWaitTime();
	}
}
