/*
 * Handles the two network exception types. When an exception's isNotifyPage() is true, every
 * CommonFilterClient is notified through CoreManager with onNetworkError and the value 1000. The
 * wifi-only case always shows its tip toast as well, while a plain network error shows a toast
 * only when pages are not notified.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import android.content.Context;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.CommonFilterClient;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NetworkException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NotAllowAccessNetworkWithoutWifiException;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

@HandleExceptionFor(value = {NetworkException.class, NotAllowAccessNetworkWithoutWifiException.class})
public class NetworkExceptionHandler extends ExceptionHandlerBase {

    @Override
    public final void handle(Context context, AppException e) {
        super.handle(context, e);
        if (canHandle(context, e)) {
            // Both branches make the same page notification, so pages cannot tell the two
            // exception types apart; only the toasts differ.
            if (e instanceof NotAllowAccessNetworkWithoutWifiException) {
                // 设置了仅wifi模式
                if (((NotAllowAccessNetworkWithoutWifiException) e).isNotifyPage()) {
                    CoreManager.invokeClients(CommonFilterClient.class,
                            "onNetworkError", 1000);

                }
                ToastUtils.showToast(context, R.string.access_only_wifi_tips);

            } else if (e instanceof NetworkException) {
                if (((NetworkException) e).isNotifyPage()) {
                    CoreManager.invokeClients(CommonFilterClient.class,
                            "onNetworkError", 1000);
                } else {
                    ToastUtils.showToast(context, R.string.network_not_capable);
                }
            }

        }

    }

}
