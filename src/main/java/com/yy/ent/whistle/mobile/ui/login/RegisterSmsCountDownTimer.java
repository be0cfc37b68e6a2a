/*
 * Countdown that runs after an SMS code is sent. It shows the seconds left on the fragment's send
 * button once per second and asks the fragment to recheck that button after each tick and at the
 * end.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.os.CountDownTimer;

final class RegisterSmsCountDownTimer extends CountDownTimer {
   private long remainingSeconds;
   final RegisterFragment fragment;

   public RegisterSmsCountDownTimer(RegisterFragment register, long second) {
      // Total time is in milliseconds with a one-second interval; for example 60 gives 60000 ms
      // with ticks one second apart.
      super(second * 1000L, 1000L);
      this.fragment = register;
      this.remainingSeconds = second;
   }

   public final long getRemainingSeconds() {
      return this.remainingSeconds;
   }

   public final void onFinish() {
      this.fragment.sendSmsBtn.setText("获取验证码");
      // Zeroed before checkSendSms so the check sees the countdown as over.
      this.remainingSeconds = 0L;
      this.fragment.checkSendSms();
   }

   public final void onTick(long millisUntilFinished) {
      this.fragment.sendSmsBtn.setText(String.format("重新发送(%1$d)", new Object[]{Long.valueOf(millisUntilFinished / 1000L)}));
      // Integer division rounds down, so 58999 ms left is stored and shown as 58.
      this.remainingSeconds = millisUntilFinished / 1000L;
      this.fragment.checkSendSms();
   }
}
