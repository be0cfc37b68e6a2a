/*
 * Runnable that LoginExceptionHandler posts to the activity's UI thread to show one toast message;
 * the owner field is stored but never read.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class ToastTask implements Runnable {
    final LoginExceptionHandler owner;
    final BaseActivity activity;
    final String message;

    ToastTask(LoginExceptionHandler owner, BaseActivity activity, String message) {
        this.owner = owner;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        ToastUtils.showToast(activity, message);
    }
}
