/*
 * Sends one profile change for a user to the server and mirrors it in the local user database. The
 * avatar is checked first: a non-empty avatar, taken as a local image path, is uploaded and its
 * URL stored; only when the avatar is empty is a non-empty nickname sent instead. The auth service
 * and database accessor are obtained in the constructor.
 */
package com.yy.android.yymusic.core.auth.loaders;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.StringResult;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.auth.AuthService;
import com.yy.android.yymusic.core.auth.userdb.UserDbService;
import com.yy.android.yymusic.core.auth.userdb.UserDbServiceImpl;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 向服务器提交头像,昵称等信息
 */
public class UserUpdateInfoLoader extends UIResponseAsyncDataLoader<UserInfo> {

    private UserInfo user;
    private AuthService authApi;
    private UserDbService userDao;

    public UserUpdateInfoLoader(Context context, UserInfo user) {
        super(context, true);
        this.user = user;
        authApi = ServiceLocator.getService(AuthService.class);
        userDao = DbManager.getAccessor(UserDbServiceImpl.class);
    }

    @Override
    protected LoaderResult<Result2<UserInfo>> loadInBackgroundSafety() throws CoreException {
        // A null user or one without an id is returned as given, with no server or database call.
        if (user == null || CollectionUtils.isEmpty(user.getUserId())) {
            return new LoaderResult<Result2<UserInfo>>(Result2.ofValue(user));
        }
        // The avatar branch wins, so a user carrying both an image path and a new nickname has
        // only the avatar updated in this run.
        if (!CollectionUtils.isEmpty(user.getAvatar())) {
            String userId = user.getUserId();
            String imgPath = user.getAvatar();
            // Stays null when the upload fails or returns no data; the stored avatar is then kept.
            String avaterUrl = null;

            StringResult uploadResult = authApi.uploadAvatar(imgPath);

            if (uploadResult != null && uploadResult.isSuccess()) {
                avaterUrl = uploadResult.getData();
            }

            // The returned user holds only the id and the avatar URL, none of the input user's
            // other fields.
            UserInfo resultUser = new UserInfo();
            resultUser.setUserId(userId);
            resultUser.setAvatar(avaterUrl);

            if (avaterUrl != null) {
                userDao.updateAvatar(resultUser);
            }
            // Returns the user with the uploaded URL as avatar, or a null avatar when the upload
            // failed.
            return new LoaderResult<Result2<UserInfo>>(Result2.ofValue(resultUser));
        } else if (!CollectionUtils.isEmpty(user.getNickName())) {
            String userId = user.getUserId();
            String nickName = user.getNickName();

            boolean isSuccess = authApi.updateNickname(userId, nickName);

            // The database is only updated after the server accepts the nickname; either way the
            // input user is returned unchanged.
            if (isSuccess) {
                userDao.updateNickName(user);
            }
            return new LoaderResult<Result2<UserInfo>>(Result2.ofValue(user));
        }
        // Neither avatar nor nickname is set, so nothing is sent and the input user is returned.
        return new LoaderResult<Result2<UserInfo>>(Result2.ofValue(user));

    }
}
