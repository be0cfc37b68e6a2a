/*
 * Collects report fields through chained setters or in bulk from an update state, then build()
 * hands the builder itself to a new ReportTask, which copies the values. Every field is kept as a
 * string, and the int setters convert with Integer.toString.
 */
package com.yy.appupdate.task;

import android.content.Context;

import com.yy.update.UpdateRequestState;

final class ReportBuilder {
    String appVersion, appId, platform, subId, topId, bizId, osVersion, sourceName, ruleId, sessionKey;
    String reportType, signature, pid;
    Context context;

    public final ReportTask build() {
        // fall back to the default app id
        if (appId == null) {
            appId = "999998";
        }

        // ReportTask reads the builder's fields while it is being constructed, so setter calls
        // made after build() do not reach a task already built.
        return new ReportTask(this);
    }

    public final ReportBuilder setPlatform(int platform) {
        this.platform = Integer.toString(platform);
        return this;
    }

    public final ReportBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Overwrites pid, bizId, ruleId, sourceName, reportType, appId, appVersion, sessionKey and
     * signature, so any setter meant to override one of these must be called after it. bizId and
     * sessionKey both receive params.uniqueId, and a null config.ruleId leaves appId null for
     * build() to replace.
     */
    public final ReportBuilder fromUpdateConfig(UpdateRequestState config) {
        pid = config.params.platform;
        bizId = config.params.uniqueId;
        ruleId = config.params.productId;
        sourceName = config.params.sourceVersion;
        reportType = config.params.secretKey;

        appId = config.ruleId;
        appVersion = config.version;
        sessionKey = config.params.uniqueId;
        signature = config.forceLevel;
        // A zero uid or yid is treated as absent, so subId or topId keeps its previous value,
        // which is null unless a setter ran.
        if (config.uid != 0) {
            subId = Long.toString(config.uid);
        }

        if (config.yid != 0) {
            topId = Long.toString(config.yid);
        }
        return this;
    }

    public final ReportBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public final ReportBuilder setOsVersion(int osVersion) {
        this.osVersion = Integer.toString(osVersion);
        return this;
    }

    public final ReportBuilder setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }


    public final ReportBuilder setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }


    public final ReportBuilder setBizId(String bizId) {
        this.bizId = bizId;
        return this;
    }


    public final ReportBuilder setSignature(String signature) {
        this.signature = signature;
        return this;
    }


    public final ReportBuilder setRuleId(String ruleId) {
        this.ruleId = ruleId;
        return this;
    }

    public final ReportBuilder setReportType(String reportType) {
        this.reportType = reportType;
        return this;
    }

    public final ReportBuilder setPid(String pid) {
        this.pid = pid;
        return this;
    }
}
