/*
 * Sends stored crash records to the report server. init creates a CrashHandler that is given the
 * current default uncaught-exception handler, then calls sendReports. sendReports reads every
 * string entry in the CrashPref preferences whose key starts with "crash-" and posts each one
 * separately under the form field "nyy". The suffix of each key becomes the crash time and the
 * value becomes the crash text, both inside a signed JSON envelope. A CrashReportCallback bound to
 * that key gets the server's answer, and a CrashReportErrorCallback gets failures.
 */
package com.yy.android.yymusic.core.crashreport;

import android.content.Context;
import android.os.Build;

import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.AppInitializer;
import com.yy.android.yymusic.util.DeviceIdUtil;
import com.yy.android.yymusic.util.DeviceUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.report.AbstractReport;
import com.yy.ent.whistle.mobile.report.crash.CrashHandler;
import com.yy.ent.whistle.mobile.report.crash.CrashPrefs;

import org.json.JSONObject;

import java.util.Map;

/**
 * 崩溃上报：CrashHandler把未捕获的异常记入CrashPrefs（键 "crash-时间"），
 * 启动时把记下的每条崩溃发送到上报服务器（ApiUrls.bbsUrl），服务器确认后CrashReportCallback删除该条。
 */
public final class CrashReporter extends AbstractReport {

    /**
     * The preferences file CrashPrefs keeps its entries in.
     */
    private static final String PREFS_NAME = "CrashPref";

    private static final String CRASH_KEY_PREFIX = "crash-";

    private static CrashReporter instance;

    private CrashReporter() {
    }

    /**
     * Creates the single reporter lazily. The method is synchronized, so concurrent first calls
     * share one instance.
     */
    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        new CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
        // Crashes stored by earlier runs are sent on every init, right after the handler is
        // created.
        sendReports();
    }

    /**
     * Sends every stored crash, one request each.
     */
    public void sendReports() {
        Map<String, ?> entries = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getAll();
        for (Map.Entry<String, ?> entry : entries.entrySet()) {
            // Other keys in the same preferences file and values that are not strings are skipped.
            // For example, key "crash-12345" with a string value is sent.
            if (entry.getKey().startsWith(CRASH_KEY_PREFIX) && entry.getValue() instanceof String) {
                sendReport(entry.getKey(), (String) entry.getValue());
            }
        }
    }

    /**
     * fileName is the preferences key. It is passed on so that the success callback knows which
     * entry it answers.
     */
    private void sendReport(String fileName, String crash) {
        String payload = buildPayload(fileName, crash);
        // A payload that failed to build is skipped. Nothing here removes the entry, so a later
        // sendReports meets it again.
        if (payload == null) {
            return;
        }
        RequestParams request = new SimpleRequestParams();
        request.put("nyy", payload);
        HttpClient.getInstance().post(ApiUrls.bbsUrl, request, new CrashReportCallback(this, fileName),
                new CrashReportErrorCallback(this));
    }

    /**
     * {"appId":"","sign":...,"data":{reportType:"CRASH", productVer, uid, phoneType, osVer, guid,
     * crashTime, crash}}, the same envelope as the feedback report.
     */
    private String buildPayload(String fileName, String crash) {
        try {
            AppInitializer.init(context);
            JSONObject contentJson = new JSONObject();
            contentJson.put("reportType", "CRASH");
            contentJson.put("productVer", DeviceIdUtil.getVersionName());
            // A missing user id is sent as an empty string, so the uid key is always present.
            String uid = CrashPrefs.getInstance().getString("userid");
            contentJson.put("uid", uid == null ? "" : uid);
            contentJson.put("phoneType", Build.MODEL);
            contentJson.put("osVer", Build.MANUFACTURER + ", " + Build.BRAND + ", " + Build.MODEL + ", "
                    + Build.VERSION.RELEASE + ", " + Build.DEVICE);
            contentJson.put("guid", DeviceUtils.getGuid(context));
            // The part of the key after "crash-" is sent as the crash time. For example,
            // "crash-12345" gives "12345".
            contentJson.put("crashTime", fileName.substring(CRASH_KEY_PREFIX.length()));
            contentJson.put("crash", crash);
            String json = contentJson.toString();
            JSONObject dataJson = new JSONObject();
            dataJson.put("appId", "");
            // The signature is computed over the content JSON serialized on its own, and the
            // envelope's data then holds that same object.
            dataJson.put("sign", sign(json, ""));
            dataJson.put("data", contentJson);
            return dataJson.toString();
        } catch (Exception e) {
            Logger2.error(this, "build crash report error!", e);
            return null;
        }
    }
}
