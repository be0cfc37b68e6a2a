/*
 * Loader callback for account registration. onCreateLoader reads the phone number, verify code,
 * password and nick from the bundle, shows progress, hides the keyboard and builds a
 * RegisterLoader. The result arrives in onSuccess, which hides progress and clears the verify code
 * field. It then shows either a failure toast, or a success toast followed by the fragment's
 * doActionAfterRegister step. handleError also hides progress, after the base handling.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.auth.loaders.RegisterLoader;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.util.KeyboardUtil;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class RegisterAccountLoaderCallback extends BaseLoadHandler<Boolean> {
   final RegisterFragment fragment;
   private Context context;

   public RegisterAccountLoaderCallback(RegisterFragment register, Context context) {
      this.fragment = register;
      this.context = context;
   }

   public final Context getContext() {
      return this.context;
   }

   /**
    * Base handling runs first, then progress is hidden so the spinner shown in onCreateLoader does
    * not stay up after an error.
    */
   public final void handleError(Loader<LoaderResult<Result2<Boolean>>> loader, CoreError error) {
      super.handleError(loader, error);
      this.fragment.hideProgress();
   }

   public final void onSuccess(Result2<Boolean> result) {
      this.fragment.hideProgress();
      this.fragment.verifyCodeText.setText("");
      // A null result, a not-ok result or a false value all count as failure; only a true value
      // leads to doActionAfterRegister.
      if(result == null || !result.isOk() || !result.getValue().booleanValue()) {
         ToastUtils.showToast(this.context, "注册失败");
      } else {
         ToastUtils.showToast(this.context, "注册成功");
         this.fragment.doActionAfterRegister();
      }

   }

   public final Loader<LoaderResult<Result2<Boolean>>> onCreateLoader(int id, Bundle bundle) {
      Object loader = null;
      // With a null bundle no progress is shown, the keyboard is left alone and null is returned
      // in place of a loader.
      if(bundle != null) {
         this.fragment.showProgress();
         KeyboardUtil.hideKeyboard(this.fragment.getActivity());
         String phoneNum = bundle.getString("phoneNum");
         String verifyCode = bundle.getString("verifyCode");
         String password = bundle.getString("password");
         String nick = bundle.getString("nick");
         loader = new RegisterLoader(this.context, phoneNum, password, verifyCode, nick);
      }

      return (Loader<LoaderResult<Result2<Boolean>>>)loader;
   }

   public final void onLoaderReset(Loader<LoaderResult<Result2<Boolean>>> loader) {
   }
}
