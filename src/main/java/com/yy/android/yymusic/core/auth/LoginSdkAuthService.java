/*
 * Implements AuthService on top of the LoginSDK singleton. login goes straight to the SDK, while
 * the three profile calls first read the SDK's current ticket and pass it to ProfileService as the
 * token. Every method converts a LoginException into a CoreException built by LoginErrorMapper, so
 * callers handle one exception type.
 */
package com.yy.android.yymusic.core.auth;

import com.yy.android.yymusic.api.result.base.StringResult;
import com.yy.android.yymusic.api.result.base.UserResult;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.auth.profile.ProfileService;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.entity.StringPair;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.util.json.JsonUtils;

/**
 * 登陆服务实现类
 *
 * Implementation of {@link AuthService} using LoginSDK
 *
 */
public class LoginSdkAuthService extends CoreErrorChecker implements AuthService {

    /**
     *    上传头像，服务器返回的文本解析为 StringResult
     *
     */
    @Override
    public final StringResult uploadAvatar(String filePath) throws CoreException
    {
        try {
            // 使用登陆票据上传文件，返回文本不为空时转换为 StringResult
            String token = LoginSDK.INSTANCE.getTicket();
            ProfileService profileService = ServiceLocator.getService(ProfileService.class);
            String resp = profileService.uploadAvatar(token, filePath);
            // A null response text gives null without a parse attempt; otherwise the server's JSON
            // text is parsed into StringResult.
            StringResult respBean = (resp != null) ? JsonUtils.fromJson(resp, StringResult.class) : null;
            return respBean;
        } catch (LoginException e) {
            //抛出 自建异常类
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }

    }

    @Override
    public final UserResult getCurrentUser() throws CoreException {
        try {
            String token = LoginSDK.INSTANCE.getTicket();
            // With ProfileServiceImpl this is null when the HTTP request fails, not an exception,
            // so callers must check for null.
            return ServiceLocator.getService(ProfileService.class).getUser(token);
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
    }

    @Override
    public final boolean login(String sid, String pwd) throws CoreException {
        try {
            //静态的对象实现单例的 逻辑
            LoginSDK instance = LoginSDK.INSTANCE;
           // The SDK's boolean is returned as is, so a rejected login comes back as false while
           // only SDK errors become exceptions.
           boolean r =  instance.login(new StringPair(sid, pwd));
            return r;
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
    }

    @Override
    public final Boolean updateNickname(String userId, String nickname) throws CoreException {
        try {
            String token = LoginSDK.INSTANCE.getTicket();
            // With ProfileServiceImpl this is true on success; a failed response throws through
            // checkResponseThrowException instead of returning false.
            return ServiceLocator.getService(ProfileService.class).updateNickname(token, userId, nickname);
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
    }
}
