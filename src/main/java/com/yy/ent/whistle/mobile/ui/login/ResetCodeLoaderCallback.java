/*
 * Exchanges a phone number and SMS code for a reset code. onCreateLoader shows progress and builds
 * a GetResetCodeLoader from "phoneNum" and "smsCode". On a result it hides progress, clears the
 * code field, and passes a non-empty returned value to submitSuccess. A null, failed or empty
 * result shows a failure toast, and errors go to the base handler before progress is hidden.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.auth.loaders.GetResetCodeLoader;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class ResetCodeLoaderCallback extends BaseLoadHandler<String> {
		final FindPwdFragment fragment;
        private Context context;

        public ResetCodeLoaderCallback(FindPwdFragment fragment, Context context) {
    		this.fragment = fragment;
            this.context = context;
        }

        @Override
        public final Context getContext() {
            return context;
        }
        
        @Override
        public final void handleError(Loader<LoaderResult<Result2<String>>> loader, CoreError error) {
        	super.handleError(loader, error);
        	fragment.hideProgress();
        }


        /**
         * 验证成功，则加载下一页
         *
         * @param result
         */
        @Override
        public final void onSuccess(Result2<String> result) {
        	fragment.hideProgress();
        	// The entered code is cleared whatever the result, so a retry needs a freshly typed
        	// code.
        	fragment.verifyCodeText.setText("");
            // An ok result with an empty value still counts as failure, since no reset code came
            // back to pass on.
            if (result != null && result.isOk()&&!CollectionUtils.isEmpty(result.getValue())) {
            	fragment.submitSuccess(result.getValue());
            } else {
                ToastUtils.showToast(context, "信息有误，提交失败");
            }
        }

        /**
         * 获取重置密码码
         * 
         * @param args
         * @return
         */
        @Override
        public final Loader<LoaderResult<Result2<String>>> onCreateLoader(int id, Bundle args) {
            GetResetCodeLoader loader = null;
            // Null args yield no loader and leave progress hidden.
            if (args != null) {
            	fragment.showProgress();
                String phoneNum = args.getString("phoneNum");
                String smsCode = args.getString("smsCode");
                loader = new GetResetCodeLoader(context, phoneNum, smsCode);
            }
            return loader;
        }

        @Override
        public final void onLoaderReset(Loader<LoaderResult<Result2<String>>> arg0) {
        }
    }
