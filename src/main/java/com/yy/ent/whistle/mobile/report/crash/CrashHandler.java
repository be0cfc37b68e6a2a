/*
 * Process-wide uncaught exception handler that saves crash stack traces before passing control on.
 * Constructing it installs it as the default handler and keeps the previous one. On a crash it
 * writes the trace to the uncaught_exception.txt log file, logs it, stores it in CrashPrefs, and
 * then calls the previous handler. A crash identical to the last one and less than an hour old is
 * not stored again.
 */
package com.yy.ent.whistle.mobile.report.crash;

import com.yy.android.yymusic.util.log.LogFileUtil;
import com.yy.android.yymusic.util.log.Logger2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Filled by addRecord with each key mapped to itself; uncaughtException does not read it.
     */
    private Map<CrashKey, CrashKey> records;

    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
        Thread.setDefaultUncaughtExceptionHandler(this);
        records = new HashMap<CrashKey, CrashKey>();
    }

    public final void addRecord(CrashKey passive) {
        records.put(passive, passive);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        try {
            StringWriter sWriter = new StringWriter();
            PrintWriter pWriter = new PrintWriter(sWriter);
            if (ex != null) {
                ex.printStackTrace(pWriter);
            }
            String result = sWriter.toString();
            pWriter.close();
            // The trimmed trace is the value compared with lastCrash, so two crashes count as the
            // same only when their whole traces match.
            result = result.trim();

            try {
                // 记录崩溃的log
                long timetag = System.currentTimeMillis();
                LogFileUtil.writeLog(LogFileUtil.getLogDir(), "uncaught_exception.txt", result, true, timetag);
                Logger2.error(this, ex);
            } catch (Exception e) {
                Logger2.error(this, e);
            }

            CrashPrefs p = CrashPrefs.getInstance();
            boolean sameCrash = false;
            String lastCrash = p.getString("lastCrash");
            if (result.equals(lastCrash)) {
                long lastTime = p.getLong("lastCrashTime");
                long elapse = System.currentTimeMillis() - lastTime;
                // Example: the same trace 30 minutes after the stored one gives an elapse of
                // 1,800,000 ms, below 3,600,000, so it is not saved and lastCrashTime stays
                // unchanged. After 61 minutes it is saved and the timestamp is reset.
                sameCrash = elapse < 1000 * 60 * 60;
                if (!sameCrash) {
                    p.putString("lastCrash", result);
                    p.putLong("lastCrashTime", System.currentTimeMillis());
                }
            } else {
                p.putString("lastCrash", result);
                p.putLong("lastCrashTime", System.currentTimeMillis());
            }
            // 一小时内重复的同一崩溃只保存一次
            if (!sameCrash) {
                // Each saved crash gets its own key from the current time, so entries pile up in
                // CrashPrefs instead of overwriting one another.
                String key = "crash-" + System.currentTimeMillis();
                p.putString(key, result);
                Logger2.info(CrashHandler.class.getSimpleName(),
                        "save crash, key:%s,vlue:%s!", key, result);
            }
        } catch (Exception e) {
            Logger2.error(this, ex);
        }
        // The previous handler still runs when saving fails, because the outer catch only logs the
        // error.
        Logger2.error(this, ex);
        // 交给原来的处理器继续处理
        if (defaultHandler != null)
            defaultHandler.uncaughtException(thread, ex);
    }

}
