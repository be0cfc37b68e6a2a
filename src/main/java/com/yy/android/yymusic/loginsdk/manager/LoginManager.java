/*
 * Runs the client side of an account login service: SMS codes, sign-up, password login, reset and
 * change, token refresh, ticket requests and logout. Each operation builds a form of parameters,
 * posts it through the shared HttpClient, and unwraps the reply with ResponseHandler. The access
 * and refresh tokens are read from GrantStorage at construction and kept in fields. The token save
 * and clear methods update the field and storage together. requestTickets needs a stored access
 * token; when that token has expired, it uses the refresh token to fetch new tokens and then tries
 * again. A cooldown timer gates SMS sending.
 */
package com.yy.android.yymusic.loginsdk.manager;

import android.content.Context;

import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.loginsdk.entity.AccessToken;
import com.yy.android.yymusic.loginsdk.entity.RefreshToken;
import com.yy.android.yymusic.loginsdk.entity.StringPair;
import com.yy.android.yymusic.loginsdk.entity.TicketWrapper;
import com.yy.android.yymusic.loginsdk.errors.ResponseHandler;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.exception.SendSmsWaitingException;
import com.yy.android.yymusic.loginsdk.exception.ServerErrorException;
import com.yy.android.yymusic.loginsdk.exception.TokenValidException;
import com.yy.android.yymusic.loginsdk.result.ErrorCodeResult;
import com.yy.android.yymusic.loginsdk.result.TicketsResult;
import com.yy.android.yymusic.loginsdk.result.TokenResult;
import com.yy.android.yymusic.loginsdk.result.TokenResultData;
import com.yy.android.yymusic.loginsdk.storage.GrantStorage;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;

public final class LoginManager {
    /**
     * Also holds the ticket list; the token save and clear methods write through it in the same
     * call that updates the matching field, so memory and storage stay in step.
     */
    private GrantStorage tokenStore; // TOKEN存储工具
    /**
     * In-memory copy read by getAccessToken, isAccessTokenValid, requestTickets and logout; null
     * means no token, which makes requestTickets throw and logout skip its request.
     */
    private AccessToken accessToken; // ACCESS TOKEN
    /**
     * Null here makes refreshToken throw TokenValidException before any request is made.
     */
    private RefreshToken refreshToken; // REFRESH TOKEN

    /**
     * Client credentials are sent only with the two token grants, password login and refresh; the
     * other requests carry neither.
     */
    private String clientId;
    private String clientSecret;

    /**
     * Shared by sendSmsCode, canSendSms and getSmsWaitTime; only a successful send starts it.
     */
    private SmsCooldownTimer smsCountdown; // 发短信倒计时器

    /**
     * 构造器
     */
    public LoginManager(Context context, String clientId, String clientSecret) {
        // Tokens saved earlier through GrantStorage are read back here, so a new instance starts
        // from the stored session rather than from empty fields.
        this.tokenStore = new GrantStorage(context);
        this.accessToken = tokenStore.getAccessToken();
        this.refreshToken = tokenStore.getRefreshToken();

        this.clientId = clientId;
        this.clientSecret = clientSecret;

        this.smsCountdown = new SmsCooldownTimer();
    }

    // -------------------------- 各种网络请求 start ---------------------------

    /**
     * 发送数据到服务器，获取ErrorCodeResult
     */
    private static ErrorCodeResult postForErrorCode(String uri, RequestParams data)
            throws LoginException {
        // Shared path for requests answered with an ErrorCodeResult: an empty header map, the form
        // data and the expected type go to HttpClient, and any LoginException raised while
        // handling the response propagates to the caller.
        HttpResponse<ErrorCodeResult> httpRet = HttpClient.getInstance().request(
                uri, 
                new HashMap<String, String>(),
                data,
                ErrorCodeResult.class,
                1);

        ResponseHandler<ErrorCodeResult> handler = 
            new ResponseHandler<ErrorCodeResult>(httpRet);
        return handler.getResult();
    }


    /**
     * 请求服务器发送效验码，获取运行结果
     */
    public final ErrorCodeResult sendSmsCode(String phoneNumber) throws LoginException {

        // 判断发短信等待倒计时是否结束
        if (!this.smsCountdown.isExpired()) {
            // The check comes before any network call, so a send during cooldown fails without
            // contacting the server.
            throw new SendSmsWaitingException(); // 发短信等待倒计时未结束
        }

        // 填充请求参数
        RequestParams data = new SimpleRequestParams();
        data.put("phone", phoneNumber);
        data.put("from", "android");
        data.put("version", "1.0");

        // Same request shape as postForErrorCode, done inline so the result can be inspected
        // before it is returned.
        HttpResponse<ErrorCodeResult> httpRet = HttpClient.getInstance().request(
                LoginUriProvider.INSTANCE.getSendSmsCodeUri(), 
                new HashMap<String, String>(),
                data,
                ErrorCodeResult.class,
                1);

        ResponseHandler<ErrorCodeResult> handler = 
            new ResponseHandler<ErrorCodeResult>(httpRet);
        ErrorCodeResult result = handler.getResult();

        // 成功发送后启动倒计时
        if ((result != null) && result.isSuccess()) {
            // The cooldown starts only after a success; a failed or null result leaves the timer
            // expired, so the user can retry at once.
            this.smsCountdown.startCooldown();
        }

        return result;
}

    /**
     * 发送一个请求到服务器，重置密码
     */
    public final ErrorCodeResult resetPassword(String phoneNumber, String smsCode, String newPassword) 
    throws LoginException {

        // The phone number is sent as the username, and the new password is encrypted the same way
        // as at sign-up and login.
        RequestParams data = new SimpleRequestParams();
        data.put("username", phoneNumber);
        data.put("reset_code", smsCode);
        data.put("new_password", this.encryptPassword(newPassword));
        data.put("from", "android");
        data.put("version", "1.0");

        return postForErrorCode(LoginUriProvider.INSTANCE.getResetPwdUri(), data);
    }

    /**
     * 注册用户
     */
    public final ErrorCodeResult signUp(
            String phoneNumber, String smsCode, String password, String nickName) throws LoginException {
        // 填充请求参数
        RequestParams data = new SimpleRequestParams();
        // Unlike password login, sign-up sends no client credentials, and its result carries only
        // success or an error code, so no token comes back to store.
        data.put("phone", phoneNumber);
        data.put("sms_code", smsCode);
        data.put("password", this.encryptPassword(password));
        data.put("nick", nickName);
        data.put("from", "android");
        data.put("version", "1.0");

        HttpResponse<ErrorCodeResult> httpRet = HttpClient.getInstance().request(
                LoginUriProvider.INSTANCE.getSignUpUri(), 
                new HashMap<String, String>(),
                data,
                ErrorCodeResult.class,
                1);

        ResponseHandler<ErrorCodeResult> handler = 
            new ResponseHandler<ErrorCodeResult>(httpRet);
        return handler.getResult();
    }

    /**
     * 登录
     * StringPair:用户名和密码的string对
     */
    public final TokenResult loginWithPassword(StringPair account) throws LoginException {

        // A null pair is rejected with TokenValidException instead of sending a login without
        // credentials.
        if (account == null) {
            throw new TokenValidException();
        }
        String userName = account.getFirst();
        String password = account.getSecond();

        // 填充请求参数
        RequestParams data = new SimpleRequestParams();
        data.put("client_id", this.clientId);
        data.put("client_secret", this.clientSecret);
        // The password grant uses the same login endpoint that refreshToken calls with the
        // refresh_token grant.
        data.put("grant_type", "password");
        data.put("username", userName);
        data.put("password", this.encryptPassword(password));
        data.put("from", "android");
        data.put("version", "1.0");

        // The returned tokens are not kept here; pass getData() to saveAccessToken and
        // saveRefreshToken so that later ticket requests and refreshes can see them.
        return postForToken(data);
    }

    /**
     * 请求服务器获取新的TOKEN，获取TokenResult
     */
    private static TokenResult postForToken(RequestParams data) throws LoginException {
        // Both token grants share this endpoint; null data skips the request and yields null
        // instead of a result.
        if (data != null) {
            HttpResponse<TokenResult> httpRet = HttpClient.getInstance().request(
                    LoginUriProvider.INSTANCE.getLoginUri(), 
                    new HashMap<String, String>(),
                    data,
                    TokenResult.class,
                    1);

            ResponseHandler<TokenResult> handler = 
                new ResponseHandler<TokenResult>(httpRet);
            return handler.getResult();
        } else {
            return null;
        }
    }

    /**
     * 对明文密码加密
     */
    private String encryptPassword(String password) {
        // On any encryption failure the error is logged and an empty string is returned instead,
        // so callers never see the exception and the request is still sent.
        String encryptedPwd = "";
        try {
            // DES with the SDK-wide key from LoginSDK; every password field in this class passes
            // through here.
            encryptedPwd = DesEncryptor.encrypt(password, LoginSDK.DES_ENCRYPT_KEY);
        } catch (Exception e) {
            Logger2.i(this, "加密码错误：" + e.toString());
            encryptedPwd = "";
        }
        return encryptedPwd;
    }

    // -------------------------- 各种网络请求 end ---------------------------

    // -------------------------- 各种数据存储 start ---------------------------

    /**
     * 加载TICKETS
     */
    public final List<TicketWrapper> loadTickets() 
    throws Exception {
        // Exceptions from storage pass straight to the caller, hence the broad throws clause.
        return this.tokenStore.getTickets();
    }

    // -------------------------- 各种数据存储 end ---------------------------

    /**
     * 保存ACCESS TOKEN信息
     */
    public final void saveAccessToken(TokenResultData tokenResultData) {
        // A null argument is ignored, leaving both the field and storage unchanged; otherwise a
        // new AccessToken replaces the old one rather than being mutated in place.
        if (tokenResultData != null) {
            // 保存ACCESS TOKEN
            this.accessToken = new AccessToken();
            this.accessToken.setToken(tokenResultData.getAccessToken());
            // The live value from the response is stored as the expiry exactly as received;
            // isExpired on this object later decides isAccessTokenValid.
            this.accessToken.setExpiredTimestamp(tokenResultData.getAccessTokenLive());
            this.tokenStore.saveAccessToken(this.accessToken);
        }
    }

    /**
     * 保存REFRESH TOKEN信息
     */
    public final void saveRefreshToken(TokenResultData tokenResultData) {
        // Same pattern as saveAccessToken, using the refresh fields of the same response data.
        if (tokenResultData != null) {
            // 保存REFRESH TOKEN
            this.refreshToken = new RefreshToken();
            this.refreshToken.setToken(tokenResultData.getRefreshToken());
            this.refreshToken.setExpiredTimestamp(tokenResultData.getRefreshTokenLive());
            this.tokenStore.saveRefreshToken(this.refreshToken);
        }
    }

    /**
     * 存储TICKETS
     */
    public final void saveTickets(Queue<TicketWrapper> tickets) {
        // Storage takes a List, so the queue is copied in iteration order; a null queue would make
        // addAll throw NullPointerException.
        List<TicketWrapper> ticketList = new ArrayList<TicketWrapper>();
        ticketList.addAll(tickets);
        this.tokenStore.saveTickets(ticketList);
    }

    /**
     * 发短信倒计时是否已结束
     */
    public final boolean canSendSms() {
        // Same test that sendSmsCode applies, so callers can check first rather than catch
        // SendSmsWaitingException.
        return this.smsCountdown.isExpired();
    }

    /**
     * @return 发短信倒计时剩余时长
     */
    public final long getSmsWaitTime() {
        return this.smsCountdown.getRemainingSeconds();
    }

    /**
     * 修改密码
     */
    public final ErrorCodeResult modifyPassword(
            String phoneNumber, String oldPassword, String newPassword) throws LoginException {

        // 填充请求参数
        RequestParams data = new SimpleRequestParams();
        // Both the old and new passwords are encrypted; no token is sent, so the account is
        // identified by phone number and old password alone.
        data.put("username", phoneNumber);
        data.put("password", this.encryptPassword(oldPassword));
        data.put("new_password", this.encryptPassword(newPassword));
        data.put("from", "android");
        data.put("version", "1.0");

        return postForErrorCode(LoginUriProvider.INSTANCE.getModifyPwdUri(), data);
    }

    /**
     * @return 保存的ACCESS TOKEN
     */
    public final AccessToken getAccessToken() {
        return this.accessToken;
    }

    /**
     * 是否存在TOKEN
     */
    private boolean hasAccessToken() {
        return this.accessToken != null;
    }

    /**
     * TOKEN是否有效
     */
    public final boolean isAccessTokenValid() {
        // The null check runs first so isExpired is never called on a missing token; false covers
        // both having no token and having an expired one.
        return this.hasAccessToken() && !this.accessToken.isExpired();
    }

    /**
     * 清除REFRESH TOKEN
     */
    public final void clearRefreshToken() {
        // After this, refreshToken throws TokenValidException until saveRefreshToken stores a new
        // token.
        this.refreshToken = null;
        this.tokenStore.clearRefreshToken();
    }

    /**
     * 清除ACCESS TOKEN
     */
    public final void clearAccessToken() {
        // After this, requestTickets throws TokenValidException and logout returns null without
        // sending a request.
        this.accessToken = null;
        this.tokenStore.clearAccessToken();
    }

    /**
     * 清除TICKETS
     */
    public final void clearTickets() {
        this.tokenStore.clearTickets();
    }

    /**
     * 刷新ACCESS TOKEN，再获取TICKETS
     * @return TicketsResult 操作结果
     */
    public final TicketsResult refreshAndRequestTickets() throws LoginException {
        // Order matters: refreshToken replaces accessToken, so the following requestTickets sees
        // the new token; if the refresh throws, no ticket request is made.
        this.refreshToken();

        // 接着请求TICKETS
        return this.requestTickets();
    }

    /**
     * 用REFRESH TOKEN刷新ACCESS TOKEN
     */
    public final void refreshToken() throws LoginException {

        if (this.refreshToken == null) {
            throw new TokenValidException();
        }

        // 取出REFRESH TOKEN
        String refreshTokenValue = this.refreshToken.getSignature();

        // 填充请求参数
        RequestParams data = new SimpleRequestParams();
        data.put("client_id", this.clientId);
        data.put("client_secret", this.clientSecret);
        data.put("grant_type", "refresh_token");
        data.put("refresh_token", refreshTokenValue);
        data.put("from", "android");
        data.put("version", "1.0");

        // 请求ACCESS TOKEN
        TokenResult tokenRet = postForToken(data);

        // On success both tokens are replaced from the same response data; any other result throws
        // ServerErrorException and leaves the stored tokens as they were.
        if (tokenRet.isSuccess()) {
            // 存储新TOKEN信息
            this.saveAccessToken(tokenRet.getData());
            this.saveRefreshToken(tokenRet.getData());
        } else {
            throw new ServerErrorException();
        }
    }

    /**
     * 请求TICKET
     */
    public final TicketsResult requestTickets() throws LoginException {

        // Three cases: a valid token requests tickets directly, an expired token goes through
        // refreshAndRequestTickets and comes back here, and no token throws. Example: the token is
        // present but expired and the refresh returns a fresh one, so the second pass takes this
        // first branch.
        if (this.isAccessTokenValid()) {
            // ACCESS TOKEN有效，可以直接用来生成TICKET
            RequestParams data = new SimpleRequestParams();
            // The response carries the tickets as a list in TicketsResultData; nothing is saved
            // here, since saveTickets is a separate call.
            data.put("issue_type", "multi");
            data.put("access_token", this.accessToken.getSignature());
            data.put("from", "android");
            data.put("version", "1.0");

            // 请求TICKETS
            HttpResponse<TicketsResult> httpRet = HttpClient.getInstance().request(
                    LoginUriProvider.INSTANCE.getReqTicketsUri(), 
                    new HashMap<String, String>(),
                    data,
                    TicketsResult.class,
                    1);

            ResponseHandler<TicketsResult> handler = 
                new ResponseHandler<TicketsResult>(httpRet);
            return handler.getResult();
        } else if (this.hasAccessToken()) {
            // ACCESS TOKEN过期了，需要先刷新
            return this.refreshAndRequestTickets();
        } else {
            throw new TokenValidException();
        }
    }

    /**
     * 登出
     */
    public final ErrorCodeResult logout() throws LoginException {

        // Without an access token no request is made and null is returned, so callers must handle
        // a null result.
        if (this.accessToken != null) {
            // 填充请求参数
            RequestParams data = new SimpleRequestParams();
            data.put("access_token", this.accessToken.getSignature());
            data.put("from", "android");
            data.put("version", "1.0");

            HttpResponse<ErrorCodeResult> httpRet = HttpClient.getInstance().request(
                    LoginUriProvider.INSTANCE.getLogoutUri(),
                    new HashMap<String, String>(),
                    data,
                    ErrorCodeResult.class,
                    1);

            ResponseHandler<ErrorCodeResult> handler = 
                new ResponseHandler<ErrorCodeResult>(httpRet);
            // Local tokens and tickets are not cleared here; clearAccessToken, clearRefreshToken
            // and clearTickets do that separately.
            return handler.getResult();
        } else {
            return null;
        }
    }

}
