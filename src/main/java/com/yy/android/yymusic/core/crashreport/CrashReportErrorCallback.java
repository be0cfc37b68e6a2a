package com.yy.android.yymusic.core.crashreport;

import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class CrashReportErrorCallback implements ErrorCallback {

    final CrashReporter owner;

    CrashReportErrorCallback(CrashReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(RequestError error) {
        Logger2.warn(this, "sqr:崩溃上报错误" + error);
    }
}
