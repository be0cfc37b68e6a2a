/*
 * Drives the timed-stop row: every 1000 ms it passes the remaining milliseconds to the fragment,
 * and on finish passes 0 so the row shows the stop title again.
 */
package com.yy.ent.whistle.mobile.ui.settings;

import android.os.CountDownTimer;

final class CountDownStopTimer extends CountDownTimer {
    final SettingFragment fragment;

    CountDownStopTimer(final SettingFragment settingFragment, long millisInFuture) {
        super(millisInFuture, 1000);
        this.fragment = settingFragment;
    }

    @Override
    public final void onFinish() {
        fragment.updateListItemPartly(SettingFragment.TIME_STOP_INDEX, 0);
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        fragment.updateListItemPartly(SettingFragment.TIME_STOP_INDEX, millisUntilFinished);
    }
}
