/*
 * Loader callbacks that send avatar and nickname changes for the current user through
 * UserUpdateInfoLoader and refresh AccountFragment with the returned info. Progress is shown in
 * onCreateLoader and hidden on success, on error and on reset.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.auth.loaders.UserUpdateInfoLoader;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class UserUpdateInfoCallbacks extends BaseLoadHandler<UserInfo>{

    final AccountFragment fragment;
    private Context context;
    
    public UserUpdateInfoCallbacks(AccountFragment fragment, Context context) {
        super();
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void handleError(Loader<LoaderResult<Result2<UserInfo>>> loader, CoreError error) {
        // Unlike the other handleError overrides here, the base handling is not called, so this
        // toast is the only message this method shows.
        ToastUtils.showToast(context, R.string.network_not_capable);
        fragment.hideProgress();
    }

    @Override
    public void onSuccess(Result2<UserInfo> result) {
        fragment.hideProgress();
        // A non-ok result just hides progress and does not reload the details.
        if (result != null && result.isOk()) {
            fragment.loadUserDetails(result.getValue());
        }
    }

    @Override
    public int getErrorMode() {
        return 1;
    }

    @Override
    public Loader<LoaderResult<Result2<UserInfo>>> onCreateLoader(int id, Bundle args) {
        Loader<LoaderResult<Result2<UserInfo>>> loader;
        fragment.showProgress();

        UserInfo userInfo = new UserInfo();
        // The user id always comes from UserManager, not from args.
        userInfo.setUserId(UserManager.getInstance().getUserId());
        if (args != null) {
            // Missing keys read as null, so an update with only a new avatar sends a null
            // nickname, and the other way round.
            String path = args.getString("localPath");
            String nick = args.getString("nick");
            
            userInfo.setAvatar(path);
            userInfo.setNickName(nick);
        }
        loader = new UserUpdateInfoLoader(context, userInfo);
        return loader;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<UserInfo>>> loader) {
        fragment.hideProgress();
    }

}
