/*
 * Loader callback for resetting a password with a reset code. onCreateLoader shows progress, hides
 * the keyboard and builds a ResetPwdLoader from the bundle's phone number, new password and reset
 * code. onSuccess hides progress and toasts the outcome, calling resetSuccess only when the server
 * reports true. handleError hides progress after the base handling.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.auth.loaders.ResetPwdLoader;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.util.KeyboardUtil;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class ResetPwdLoaderCallback extends BaseLoadHandler<Boolean> {
   final ResetPwdFragment fragment;
   private Context context;

   public ResetPwdLoaderCallback(ResetPwdFragment resetpwd, Context context) {
      this.fragment = resetpwd;
      this.context = context;
   }

   public final Context getContext() {
      return this.context;
   }

   public final void handleError(Loader<LoaderResult<Result2<Boolean>>> loader, CoreError error) {
      super.handleError(loader, error);
      this.fragment.hideProgress();
   }

   public final void onSuccess(Result2<Boolean> result) {
      this.fragment.hideProgress();
      // A null result, a not-ok result or a false value all take the failure branch, so
      // resetSuccess runs only for a true value.
      if(result == null || !result.isOk() || !result.getValue().booleanValue()) {
         ToastUtils.showToast(this.context, "密码修改失败");
      } else {
         ToastUtils.showToast(this.context, "密码修改成功");
         this.fragment.resetSuccess();
      }

   }

   public final Loader<LoaderResult<Result2<Boolean>>> onCreateLoader(int id, Bundle bundle) {
      Object loader = null;
      // The loader is created only when the caller passes a bundle; otherwise no progress is shown
      // and null is returned.
      if(bundle != null) {
         this.fragment.showProgress();
         KeyboardUtil.hideKeyboard(this.fragment.getActivity());
         String phoneNum = bundle.getString("phoneNum");
         String password = bundle.getString("password");
         String resetCode = bundle.getString("resetCode");
         loader = new ResetPwdLoader(this.context, phoneNum, password, resetCode);
      }

      return (Loader<LoaderResult<Result2<Boolean>>>)loader;
   }

   public final void onLoaderReset(Loader<LoaderResult<Result2<Boolean>>> loader) {
   }
}
