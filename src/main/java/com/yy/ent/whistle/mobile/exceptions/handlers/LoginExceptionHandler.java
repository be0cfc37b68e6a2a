/*
 * Turns login errors into feedback for the user. After the base class logs the error, handle
 * branches on the CoreError code carried by the LoginException: most codes show a fixed toast,
 * while 2003, 2004 and 2005 log the user out, and 2004 also opens the login dialog. The UI work is
 * posted as a ToastTask or a LoginDialogTask, and it runs only when the context is a BaseActivity.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import android.content.Context;

import com.yy.android.yymusic.core.common.UserManager;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.LoginException;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

@HandleExceptionFor(value = LoginException.class)
public class LoginExceptionHandler extends ExceptionHandlerBase {


    private void showToast(Context context, String msg) {
        if (context instanceof BaseActivity) {
            final BaseActivity activityRef = (BaseActivity) context;
            ToastTask toastTask = new ToastTask(this, activityRef, msg);
            activityRef.runOnUiThread(toastTask);
        }
    }

    /**
     * Logout runs on the caller's thread before anything is posted; only the dialog goes to the UI
     * thread.
     */
    private void logoutAndPromptLogin(Context context, boolean needPromptLogin) {
        if (context instanceof BaseActivity) {
            BaseActivity activityRef = (BaseActivity) context;
            UserManager.getInstance().logout();
            if (needPromptLogin) {
                activityRef.runOnUiThread(new LoginDialogTask(this, activityRef));
            }
        }
    }

    @Override
    public final void handle(Context context, AppException e) {
        super.handle(context, e);
        if (canHandle(context, e) && e instanceof LoginException) {
            // Code 2000 shows two toasts, its own and then the shared one after the switch, while
            // 2001 shows only the shared one. Any code not listed here shows the default toast and
            // returns.
            switch (((LoginException) e).getError().code) {
                case 1007:
                    showToast(context, "\u77ed\u4fe1\u9a8c\u8bc1\u7801\u9519\u8bef");
                    return;
                case 2000:
                    showToast(context, "\u767b\u5f55\u5931\u8d25");
                    break;
                case 2001:
                    break;
                case 2003:
                case 2005:
                    logoutAndPromptLogin(context, false);
                    return;
                case 2004:
                    logoutAndPromptLogin(context, true);
                    return;
                case 2006:
                    showToast(context, "\u6ce8\u518c\u5931\u8d25\uff0c\u7528\u6237\u5df2\u5b58\u5728");
                    return;
                default:
                    showToast(context, "\u670d\u52a1\u7aef\u6570\u636e\u5f02\u5e38");
                    return;
            }
            // 2000 和 2001 都会走到这里
            showToast(context, "\u767b\u5f55\u5931\u8d25\uff0c\u7528\u6237\u540d\u5bc6\u7801\u4e0d\u5339\u914d");
        }
    }
}
