/*
 * Handles ServerException after the base handling and only when canHandle accepts. If notifyPage
 * is set, every CommonFilterClient gets onNetworkError with the code 1003. Otherwise a
 * server-error toast is shown.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import android.content.Context;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.CommonFilterClient;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.ServerException;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

@HandleExceptionFor(value = { ServerException.class })
public class ServerExceptionHandler extends ExceptionHandlerBase {

    @Override
    public final void handle(Context context, AppException exception) {
        super.handle(context, exception);
        if (canHandle(context, exception)) {
            if (exception instanceof ServerException) {
                // notifyPage defaults to false, so exceptions built with the no-argument
                // constructor get the toast.
                if (((ServerException) exception).isNotifyPage()) {
                    CoreManager.invokeClients(CommonFilterClient.class, "onNetworkError",
                            1003);
                } else {
                    ToastUtils.showToast(context, R.string.str_network_server_error);
                }
            }
        }
    }

}
