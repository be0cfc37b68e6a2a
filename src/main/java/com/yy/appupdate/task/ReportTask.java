/*
 * Sends one report request. The constructor snapshots a ReportBuilder's fields into final fields,
 * and start() builds the query URL from them plus a timestamp, a signature, and carrier and
 * network info, then passes it to HttpHelper.request. The context must be set on the builder,
 * because start() queries system services through it.
 */
package com.yy.appupdate.task;

import android.content.Context;

import com.yy.update.UpdateManager;
import com.yy.update.net.HttpHelper;
import com.yy.update.net.UrlBuilder;
import com.yy.appupdate.util.AppUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class ReportTask {
    private final String appId;
    private final String sourceName;
    private final String appVersion;
    private final String subId;
    private final String topId;
    private final String bizId;
    private final String reportType;
    private final String osVersion;
    private final String signature;
    private final String pid;
    private final String netType;
    private final String sessionKey;
    private final Context context;
    private final String platform;


    public ReportTask(ReportBuilder builder) {
        appId = builder.appId;
        sourceName = builder.platform;
        appVersion = builder.sourceName;
        subId = builder.appVersion;
        topId = builder.subId;
        bizId = builder.topId;
        reportType = builder.bizId;
        osVersion = builder.signature;
        signature = builder.osVersion;
        pid = builder.ruleId;
        netType = builder.pid;
        sessionKey = builder.reportType;
        context = builder.context;
        platform = builder.sessionKey;
    }




    public final void start() {
        UrlBuilder urlBuilder = new UrlBuilder();
        // The debug flag on the UpdateManager singleton switches the base to the configured
        // serverUrl with "/report?" appended; otherwise the fixed report endpoint is used.
        if (UpdateManager.getInstance().debug) {
            String baseUrl = UpdateManager.getInstance().serverUrl;
            baseUrl += "/report?";
            urlBuilder.prepend(baseUrl);
        } else {
            String baseUrl = "http://update.example/report?";
            urlBuilder.prepend(baseUrl);
        }
        // Local time as 14 digits, from year down to second. The same nowTm feeds both the
        // signature and appendType, so the two always match within one request.
        SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyyMMddHHmmss", Locale.CHINA );
        String nowTm = dateFormat.format( new Date( ) );

        String mc = platform;
        // A null platform value becomes an empty string here instead of failing.
        String uinfo_mc = AppUtil.urlEncode(mc);
        String uinfo_sp = AppUtil.getCarrierName(context);
        String uinfo_ns = AppUtil.getNetworkType(context);
        // The signature is the lowercase hex MD5 of "pid=...&sv=...&t=...&k=..." built from these
        // four values.
        String name = AppUtil.buildSignString(pid, appVersion, nowTm, sessionKey);

        String url = urlBuilder	.appendResult(appId)
                .appendName(name).appendGuid(reportType).appendState(sourceName).appendSourceVersion(appVersion)
                .appendTv(subId).appendUid(topId).appendYid(bizId).appendFormat(osVersion)
                .appendScode(signature).appendPid(pid).appendType(nowTm)
                .appendUinfoMc(uinfo_mc)
                .appendChannel(netType).appendUinfoSp(uinfo_sp).appendUinfoNs(uinfo_ns).build();
        HttpHelper.request(url, null);
    }
}
