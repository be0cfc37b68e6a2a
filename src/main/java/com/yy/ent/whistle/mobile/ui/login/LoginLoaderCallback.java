/*
 * Runs the login request for the login screen. onCreateLoader builds an AuthLoader from the
 * "account" and "password" arguments, and every outcome dismisses the fragment's progress dialog.
 * An ok result shows the success toast and finishes the hosting activity. A null or non-ok result
 * only dismisses the dialog, and errors reach the base handler before that.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.auth.AuthLoader;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class LoginLoaderCallback extends BaseLoadHandler<UserInfo> {
		final LoginFragment fragment;
        private Context context;

        public LoginLoaderCallback(LoginFragment fragment, Context context) {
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
        	// The dialog is dismissed without a null check, so it must exist on the fragment
        	// before a load can fail.
        	fragment.progressDialog.dismiss();
        }


        /**
         * 登录成功，提示并退出
         *
         * @param result
         */
        @Override
        public final void onSuccess(Result2<UserInfo> result) {
        	fragment.progressDialog.dismiss();
            // A non-ok result ends here with no message from this class, leaving the user on the
            // form.
            if (result != null && result.isOk()) {
            	ToastUtils.showToast(fragment.getActivity(), R.string.login_success);
                fragment.getActivity().finish();
            }
        }

        /**
         * 登录逻辑
         * 
         * @param args
         * @return
         */
        @Override
        public final Loader<LoaderResult<Result2<UserInfo>>> onCreateLoader(int id, Bundle args) {
            // Null args still produce a loader, with both credentials null.
            String userName = null;
            String password = null;
            if (null != args) {
            	userName = args.getString("account");
            	// The key is "password" here, while LoginAfterRegisterLoaderCallback reads "pwd".
            	password = args.getString("password");
            }
            return new AuthLoader(context, userName, password);
        }

        @Override
        public final void onLoaderReset(Loader<LoaderResult<Result2<UserInfo>>> arg0) {
        }
    }
