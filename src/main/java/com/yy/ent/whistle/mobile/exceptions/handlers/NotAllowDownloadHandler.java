/*
 * Asks the user whether to allow downloads over a mobile network when a
 * NotAllowDownloadInMobileException is dispatched. The prompt appears only if the context is a
 * BaseActivity that is currently the top activity, and DownloadDialogListener handles its buttons.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import android.content.Context;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NotAllowDownloadInMobileException;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

@HandleExceptionFor(value = NotAllowDownloadInMobileException.class)
public class NotAllowDownloadHandler extends ExceptionHandlerBase {

    @Override
    public final void handle(Context context, AppException e) {
        super.handle(context, e);
        if (canHandle(context, e) && e instanceof NotAllowDownloadInMobileException && context instanceof BaseActivity) {
            // When the activity is not on top, no prompt is shown and the error is only logged by
            // the base class.
            if (((BaseActivity) context).isTopActivity()) {
                showDialog((BaseActivity) context, context.getString(R.string.download_3g_tips),
                        context.getString(R.string.open_3g), context.getString(R.string.cancel_3g),
                        new DownloadDialogListener(this, context)
                );
            }
        }
    }
}
