/*
 * Loader callbacks that save a new nickname for the current user through UserUpdateInfoLoader and
 * drive the editing fragment's progress and navigation. onCreateLoader shows progress and builds
 * the request, and both the success and error paths hide it again. The fragment goes back only
 * when the update reports ok.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.auth.loaders.UserUpdateInfoLoader;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class NickUpdateCallbacks extends BaseLoadHandler<UserInfo>{

    final AccountNameEditFragment fragment;
    private Context context;
    
    public NickUpdateCallbacks(AccountNameEditFragment fragment, Context context) {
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
        // Base error handling runs first, then the progress shown in onCreateLoader is cleared.
        super.handleError(loader, error);
        fragment.hideProgress();
    }

    @Override
    public void onSuccess(Result2<UserInfo> result) {
        fragment.hideProgress();
        // A non-ok result leaves the user on the edit screen with progress hidden.
        if (result != null && result.isOk()) {
            fragment.goBack();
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
        // Only the id and nickname are set; with no args the nickname stays unset.
        userInfo.setUserId(UserManager.getInstance().getUserId());
        if (args != null) {
            userInfo.setNickName(args.getString("nick"));
        }
        loader = new UserUpdateInfoLoader(context, userInfo);
        return loader;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<UserInfo>>> loader) {
        
    }

}
