/*
 * Remote user-profile calls, each authorised by a token string: upload an avatar file, fetch the
 * user, and update the nickname of a user id.
 */
package com.yy.android.yymusic.core.auth.profile;

import com.yy.android.yymusic.api.result.base.UserResult;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreService;

/**
 * 用户资料相关的远程接口服务
 */

public interface ProfileService extends CoreService
{
    String uploadAvatar(String token, String filePath) throws CoreException;

    UserResult getUser(String token) throws CoreException;

    Boolean updateNickname(String token, String userId, String nickName) throws CoreException;
}
