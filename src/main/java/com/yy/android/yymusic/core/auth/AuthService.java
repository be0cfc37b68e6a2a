/*
 * Declares the account operations the login flow relies on: credential login, reading the
 * logged-in user's profile, uploading an avatar from a file path and changing a nickname, each
 * able to fail with a CoreException.
 */
package com.yy.android.yymusic.core.auth;

import com.yy.android.yymusic.api.result.base.StringResult;
import com.yy.android.yymusic.api.result.base.UserResult;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;

/**
 * 登陆服务
 *
 */
public interface AuthService extends CoreService {
    boolean login(String account, String pwd) throws CoreException;

    /**
     * 获取当前登录用戶信息
     */
    UserResult getCurrentUser() throws CoreException;

    StringResult uploadAvatar(String filePath)
            throws CoreException;

    Boolean updateNickname(String userId, String nickName)
            throws CoreException;
}
