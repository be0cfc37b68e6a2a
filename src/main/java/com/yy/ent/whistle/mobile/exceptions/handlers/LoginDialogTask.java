/*
 * Runnable that LoginExceptionHandler posts to the UI thread to open the activity's login dialog
 * after a logout; the owner field is stored but never read.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import com.yy.ent.whistle.mobile.ui.BaseActivity;

final class LoginDialogTask implements Runnable {
    final LoginExceptionHandler owner;
    final BaseActivity activity;

    LoginDialogTask(LoginExceptionHandler owner, BaseActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showLoginDialog();
    }
}
