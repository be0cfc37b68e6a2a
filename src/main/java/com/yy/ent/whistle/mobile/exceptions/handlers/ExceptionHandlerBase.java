/*
 * Default handler registered for plain AppException, and base class for the other handlers. Its
 * handle only logs the error, and each subclass calls super.handle first and then adds UI
 * feedback. It also gives subclasses helpers that check their inputs and show or close the
 * activity's OK/Cancel dialog.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import android.content.Context;

import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.widget.dialog.AppDialog;
import com.yy.ent.whistle.mobile.ui.widget.dialog.OkCancelCallback;

@HandleExceptionFor(value = AppException.class)
public class ExceptionHandlerBase implements ExceptionHandler {

    protected static void dismissDialog(BaseActivity activity) {
        AppDialog dialog = activity.getDialogManager();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected static boolean canHandle(Context context, AppException e) {
        return context != null && e != null;
    }

    protected final void showDialog(final BaseActivity activity, final String msg, final String okBtnText,
                              final String cancelBtnText, final OkCancelCallback callback) {
        // Posting to the UI thread lets handlers call this from any thread. A dialog that is
        // already showing is closed first, so only the new prompt is visible.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppDialog dialog = activity.getDialogManager();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.showOkCancel(msg, okBtnText, cancelBtnText, true, callback);
            }
        });
    }

    @Override
    public void handle(Context context, AppException e) {
        if (canHandle(context, e)) {
            Logger2.error(this, e);
        }
    }
}
