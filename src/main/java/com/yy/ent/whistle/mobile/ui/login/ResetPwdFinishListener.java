/*
 * Action bar listener for the reset-password screen that finishes the fragment whichever button is
 * clicked, since the button index is ignored.
 */
package com.yy.ent.whistle.mobile.ui.login;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class ResetPwdFinishListener implements ActionBarListener {
   final ResetPwdFragment fragment;

   ResetPwdFinishListener(ResetPwdFragment resetpwd) {
      this.fragment = resetpwd;
   }

   public final void onActionClick(int button) {
      this.fragment.finish();
   }
}
