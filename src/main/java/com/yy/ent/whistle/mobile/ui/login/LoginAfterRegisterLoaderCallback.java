/*
 * Logs the user in right after registration and reports the outcome to the register fragment.
 * onCreateLoader stores the account and password from the "account" and "pwd" arguments and builds
 * an AuthLoader with them. Success, failure and error all call doActionAfterLogin with that stored
 * account, then hide progress.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.auth.AuthLoader;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class LoginAfterRegisterLoaderCallback extends BaseLoadHandler<UserInfo> {
		final RegisterFragment fragment;
        private Context context;
        /**
         * These are kept on the instance because the result handlers receive no arguments, yet
         * must still report which account was used.
         */
        private String account = null;
        private String password = null;

        public LoginAfterRegisterLoaderCallback(RegisterFragment fragment, Context context) {
    		this.fragment = fragment;
            this.context = context;
        }

        @Override
        public final Context getContext() {
            return context;
        }
        
        @Override
        public final void handleError(Loader<LoaderResult<Result2<UserInfo>>> loader, CoreError error) {
        	super.handleError(loader, error);
        	// An error is reported the same way as a non-ok result, as a failed login for the
        	// stored account.
        	fragment.doActionAfterLogin(false, account);
        	fragment.hideProgress();
        }


        /**
         * 登录结果处理
         */
        @Override
        public final void onSuccess(Result2<UserInfo> result) {
            if (result != null && result.isOk()) {
            	fragment.doActionAfterLogin(true, account);
            } else {
            	fragment.doActionAfterLogin(false, account);
            }
            fragment.hideProgress();
        }

        /**
         * 登录逻辑
         * 
         * @param args
         * @return
         */
        @Override
        public final Loader<LoaderResult<Result2<UserInfo>>> onCreateLoader(int id, Bundle args) {
            // With null args, the values from an earlier call are reused, or null on the first
            // call, and the loader is still built.
            if (args != null) {
            	account = args.getString("account");
            	password = args.getString("pwd");
            }
            return new AuthLoader(context, account, password);
        }

        @Override
        public final void onLoaderReset(Loader<LoaderResult<Result2<UserInfo>>> arg0) {
        	// Resetting the loader also hides progress, so no spinner is left if the load is
        	// abandoned.
        	fragment.hideProgress();
        }
    }
