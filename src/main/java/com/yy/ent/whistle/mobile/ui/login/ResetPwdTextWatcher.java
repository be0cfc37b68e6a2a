/*
 * Text watcher for the reset-password inputs that warns by toast once the input passes 20
 * characters and rechecks the reset form after every change.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class ResetPwdTextWatcher implements TextWatcher {
   final ResetPwdFragment fragment;
   private int maxLength;

   public ResetPwdTextWatcher(ResetPwdFragment resetpwd) {
      this.fragment = resetpwd;
      this.maxLength = 20;
   }

   public final void afterTextChanged(Editable editable) {
      // The text is not cut: 21 characters only bring up the warning, and checkReset below still
      // runs.
      if(editable != null && editable.length() > this.maxLength) {
         ToastUtils.showToast(this.fragment.getActivity(), R.string.input_char_beyond_limit);
      }

      this.fragment.checkReset();
   }

   public final void beforeTextChanged(CharSequence text, int arg1, int arg2, int arg3) {
   }

   public final void onTextChanged(CharSequence text, int arg1, int arg2, int arg3) {
   }
}
