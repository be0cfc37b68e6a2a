package com.yy.android.yymusic.core.crashreport;

import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.report.crash.CrashPrefs;

import org.json.JSONException;
import org.json.JSONObject;

final class CrashReportCallback implements ResponseCallback {

    final CrashReporter owner;

    final String fileName;

    CrashReportCallback(CrashReporter owner, String fileName) {
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public final void onResponse(Object res) {
        String response = (String) res;
        Logger2.info(this, "sqr:崩溃上报:" + response);
        if (response != null) {
            try {
                // the crash file is only removed once the server acknowledged the report
                if (new JSONObject(response).getJSONObject("data").getString("code").equals("OK")) {
                    Logger2.debug("deleteFile", "fileName=%s", fileName);
                    CrashPrefs.getInstance().remove(fileName);
                }
            } catch (JSONException e) {
                Logger2.error(owner, "sendReport error!", e);
            }
        }
    }
}
