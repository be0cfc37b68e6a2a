/*
 * Loader callbacks that load the current user's details through UserLocalDetailsLoader and hand
 * them to AccountFragment. Both the success and error paths clear the fragment's status, and
 * details are loaded into the view only for an ok result.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.auth.loaders.UserLocalDetailsLoader;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class UserLocalDetailsCallbacks extends BaseLoadHandler<UserInfo>{

    final AccountFragment fragment;
    private Context context;
    
    public UserLocalDetailsCallbacks(AccountFragment fragment, Context context) {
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
        super.handleError(loader, error);
        // Base error handling runs first; the fragment only needs its status cleared here.
        fragment.hideStatus();
    }

    @Override
    public void onSuccess(Result2<UserInfo> result) {
        fragment.hideStatus();
        if (result != null && result.isOk()) {
            // The value is passed as it is, so an ok result with no user info reaches
            // loadUserDetails as null.
            fragment.loadUserDetails(result.getValue());
        }
    }

    @Override
    public Loader<LoaderResult<Result2<UserInfo>>> onCreateLoader(int id, Bundle args) {
        Loader<LoaderResult<Result2<UserInfo>>> loader;
        // The user id is taken when the loader is created, not when its result arrives.
        loader = new UserLocalDetailsLoader(context, UserManager.getInstance().getUserId());
        return loader;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<UserInfo>>> loader) {
        
    }

}
