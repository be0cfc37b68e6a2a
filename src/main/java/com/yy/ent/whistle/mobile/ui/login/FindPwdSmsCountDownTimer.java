/*
 * Counts down the wait before another SMS code may be requested. Each tick shows the seconds left
 * on the fragment's send button and asks the fragment to re-check that button. On finish it
 * restores the label, sets the count to zero and checks once more.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.os.CountDownTimer;

/**
     * 倒计时类
     *
     */
    final class FindPwdSmsCountDownTimer extends CountDownTimer {
        final FindPwdFragment fragment;
        
        private long secondsLeft = 0;
        
        public FindPwdSmsCountDownTimer(FindPwdFragment fragment, long seconds) {
            // Seconds become milliseconds with a one-second tick, so 60 gives a 60000 ms
            // countdown.
            super(seconds * 1000, 1000);
            this.fragment = fragment;
            this.secondsLeft = seconds;
        }

        public final long getSecondsLeft() {
            return secondsLeft;
        }

        @Override
        public final void onFinish() {
            fragment.sendSmsBtn.setText("获取验证码");
            this.secondsLeft = 0;
            fragment.checkSendSms();
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            fragment.sendSmsBtn.setText(String.format("重新发送(%1$d)", millisUntilFinished / 1000));
            // Integer division floors, so 59500 ms remaining is shown and stored as 59.
            this.secondsLeft = millisUntilFinished / 1000;
            fragment.checkSendSms();
        }
    }
