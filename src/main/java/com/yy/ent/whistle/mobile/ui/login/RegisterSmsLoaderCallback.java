/*
 * Loader callback for sending the registration SMS code. onCreateLoader shows progress and builds
 * a SendSmsLoader for the bundle's phone number. onSuccess hides progress and reports the outcome
 * by toast, calling reWaitingForSms before the success toast. handleError hides progress after the
 * base handling.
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

final class RegisterSmsLoaderCallback extends BaseLoadHandler<Boolean> {
   final RegisterFragment fragment;
   private Context context;

   public RegisterSmsLoaderCallback(RegisterFragment register, Context context) {
      this.fragment = register;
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
      // A null result, a not-ok result or a false value is treated as a failed send, and
      // reWaitingForSms is not called.
      if(result == null || !result.isOk() || !result.getValue().booleanValue()) {
         ToastUtils.showToast(this.context, "短信发送失败");
      } else {
         this.fragment.reWaitingForSms();
         ToastUtils.showToast(this.context, "短信发送成功");
      }

   }

   public final Loader<LoaderResult<Result2<Boolean>>> onCreateLoader(int id, Bundle bundle) {
      Object loader = null;
      // Without a bundle, progress stays hidden and null is returned in place of a loader.
      if(bundle != null) {
         this.fragment.showProgress();
         String phoneNum = bundle.getString("phoneNum");
         loader = new SendSmsLoader(this.context, phoneNum);
      }

      return (Loader<LoaderResult<Result2<Boolean>>>)loader;
   }

   public final void onLoaderReset(Loader<LoaderResult<Result2<Boolean>>> loader) {
   }
}
