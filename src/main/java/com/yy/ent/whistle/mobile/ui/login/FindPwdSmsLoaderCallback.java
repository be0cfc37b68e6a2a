/*
 * Drives the SMS code request for password recovery. onCreateLoader shows progress and builds a
 * SendSmsLoader from the "phoneNum" argument. Whatever the outcome, progress is hidden afterwards.
 * Only an ok result carrying true restarts the fragment's SMS wait and reports success; errors
 * pass through the base handler first.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.auth.loaders.SendSmsLoader;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class FindPwdSmsLoaderCallback extends BaseLoadHandler<Boolean> {
		final FindPwdFragment fragment;
        private Context context;

        public FindPwdSmsLoaderCallback(FindPwdFragment fragment, Context context) {
    		this.fragment = fragment;
            this.context = context;
        }

        @Override
        public final Context getContext() {
            return context;
        }
        
        @Override
        public final void handleError(Loader<LoaderResult<Result2<Boolean>>> loader, CoreError error) {
        	super.handleError(loader, error);
        	// Progress is hidden after the base handler has dealt with the error, so the spinner
        	// never outlives a failed request.
        	fragment.hideProgress();
        }


        @Override
        public final void onSuccess(Result2<Boolean> result) {
        	fragment.hideProgress();
            // Both the ok status and a true value are needed; an ok result whose value is false
            // still counts as failure, as does a null result.
            if (result != null && result.isOk() && result.getValue()) {
                fragment.reWaitingForSms();
                ToastUtils.showToast(context, "短信发送成功");
            } else {
                ToastUtils.showToast(context, "短信发送失败");
            }
        }

        /**
         * 发送短信验证码
         * 
         * @param args
         * @return
         */
        @Override
        public final Loader<LoaderResult<Result2<Boolean>>> onCreateLoader(int id, Bundle args) {
            // With null args no loader is built and progress is not shown, so null is returned.
            SendSmsLoader loader = null;
            if (args != null) {
            	fragment.showProgress();
                String phoneNum = args.getString("phoneNum");
                loader = new SendSmsLoader(context, phoneNum, (byte) 0);
            }
            return loader;
        }

        @Override
        public final void onLoaderReset(Loader<LoaderResult<Result2<Boolean>>> arg0) {
        }
    }
