/*
 * Runnable that, when run, sends the held ResetPwdFragment to login with the phone number that
 * fragment holds at that moment.
 */
package com.yy.ent.whistle.mobile.ui.login;

final class NavToLoginRunnable implements Runnable {
   final ResetPwdFragment fragment;

   NavToLoginRunnable(ResetPwdFragment resetpwd) {
      this.fragment = resetpwd;
   }

   public final void run() {
      this.fragment.navToLogin(this.fragment.phoneNum);
   }
}
