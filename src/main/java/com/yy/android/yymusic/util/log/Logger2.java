/*
 * Formats each message, prints it to logcat and, after init, queues a timestamped line for a
 * per-day file in the chosen dir. Every public entry point ends in log, which resolves the tag,
 * applies the pattern and appends any stack trace before calling writeFile. File work, writes and
 * clear alike, runs on one daemon thread in submission order; until init creates it, submit drops
 * tasks, so early lines reach only logcat. init and submit share the class lock over writer, while
 * logDir and fileTag are volatile and read without it.
 */
package com.yy.android.yymusic.util.log;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The app's log: each line goes to logcat and, once init has named a dir, is appended to a
 * file there. The tag is a String, a Class (its simple name) or any object (its class's simple
 * name). A message with arguments is a String.format pattern.
 */
public final class Logger2 {

    private static final String FILE_SUFFIX = ".txt";

    /**
     * Null until init; writeFile and clear read it once into a local and skip all file work while
     * it is null.
     */
    private static volatile File logDir;
    /**
     * Prefix of each file name; stays "logs" unless init gets a non-empty tag.
     */
    private static volatile String fileTag = "logs";
    /**
     * Created by the first init and reused on later calls.
     */
    private static ExecutorService writer;

    private Logger2() {
    }

    /**
     * Log files go to dir (created when missing), named after config.tag and the day.
     */
    public static synchronized void init(String dir, LogConfig config) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        logDir = folder;
        // A later init moves writes to the new dir but keeps the earlier tag when config has none.
        if (config != null && config.tag != null && config.tag.length() > 0) {
            fileTag = config.tag;
        }
        if (writer == null) {
            writer = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "Logger2");
                    t.setDaemon(true);
                    return t;
                }
            });
        }
    }

    /**
     * Deletes every log file in the log dir.
     */
    public static void clear() {
        final File dir = logDir;
        if (dir == null) {
            return;
        }
        // Runs on the writer thread, so lines queued earlier are written before the delete; only
        // files ending in .txt are removed.
        submit(new Runnable() {
            @Override
            public void run() {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File f : files) {
                        if (f.isFile() && f.getName().endsWith(FILE_SUFFIX)) {
                            f.delete();
                        }
                    }
                }
            }
        });
    }

    public static void verbose(Object tag, String format, Object... args) {
        log(Log.VERBOSE, tag, format, null, args);
    }

    public static void debug(Object tag, String format, Object... args) {
        log(Log.DEBUG, tag, format, null, args);
    }

    public static void info(Object tag, String format, Object... args) {
        log(Log.INFO, tag, format, null, args);
    }

    public static void warn(Object tag, String format, Object... args) {
        log(Log.WARN, tag, format, null, args);
    }

    public static void error(Object tag, String msg) {
        log(Log.ERROR, tag, msg, null);
    }

    public static void error(Object tag, Throwable t) {
        log(Log.ERROR, tag, null, t);
    }

    /**
     * A Throwable as the last argument is logged with its stack trace.
     */
    public static void error(Object tag, String format, Object... args) {
        // The trailing Throwable also stays in args, so the pattern may still print it;
        // String.format ignores surplus arguments.
        Throwable t = null;
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            t = (Throwable) args[args.length - 1];
        }
        log(Log.ERROR, tag, format, t, args);
    }

    public static void error(Object tag, String format, Throwable t, Object... args) {
        log(Log.ERROR, tag, format, t, args);
    }

    public static void i(Object tag, String format, Object... args) {
        log(Log.INFO, tag, format, null, args);
    }

    public static void c(Object tag, String format, Object... args) {
        log(Log.DEBUG, tag, format, null, args);
    }

    public static void e(Object tag, String format, Object... args) {
        // Goes through error, so a trailing Throwable gets its stack trace.
        error(tag, format, args);
    }

    public static void exception(Object tag, Throwable t) {
        log(Log.ERROR, tag, null, t);
    }

    public static void logException(Object tag, Throwable t) {
        log(Log.ERROR, tag, null, t);
    }

    public static void logException(Object tag, String msg, Throwable t) {
        log(Log.ERROR, tag, msg, t);
    }

    public static void errorFormat(Object tag, String msg, Throwable t) {
        log(Log.ERROR, tag, msg, t);
    }

    public static void errorWithThrowable(String tag, String format, Throwable t, Object... args) {
        log(Log.ERROR, tag, format, t, args);
    }

    public static void printError(String tag, String msg) {
        log(Log.ERROR, tag, msg, null);
    }

    private static String tagOf(Object tag) {
        // A null tag prints as "null"; passing an object such as this gives its class's simple
        // name.
        if (tag == null) {
            return "null";
        }
        if (tag instanceof String) {
            return (String) tag;
        }
        if (tag instanceof Class) {
            return ((Class<?>) tag).getSimpleName();
        }
        return tag.getClass().getSimpleName();
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        // Without arguments the text is kept as is, so a lone % in a plain message such as "50%"
        // is not read as a pattern.
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            // A broken pattern or mismatched argument falls back to the raw pattern instead of
            // failing the caller.
            return format;
        }
    }

    private static void log(int level, Object tag, String format, Throwable t, Object... args) {
        String tagText = tagOf(tag);
        String msg = format(format, args);
        if (t != null) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            // The trace follows the message on a new line, or stands alone when the message is
            // empty, as for error(tag, t).
            msg = msg.length() > 0 ? msg + "\n" + sw : sw.toString();
        }
        Log.println(level, tagText, msg);
        writeFile(level, tagText, msg);
    }

    private static void writeFile(int level, String tag, String msg) {
        final File dir = logDir;
        if (dir == null) {
            return;
        }
        // Name and line are built on the calling thread, so the time and thread id are the
        // caller's; the name is fileTag, "_", the eight-digit day and ".txt", and a DEBUG line
        // from tag "Play" on thread 12 reads time, then "D/Play(12): " and the message.
        Date now = new Date();
        final String name = fileTag + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + FILE_SUFFIX;
        final String line = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(now) + " "
                + levelName(level) + "/" + tag + "(" + Thread.currentThread().getId() + "): " + msg + "\n";
        submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Opened in append mode and closed after each line, so a line lands in the
                    // file named for its own day.
                    Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, name), true), "UTF-8");
                    try {
                        w.write(line);
                    } finally {
                        w.close();
                    }
                } catch (IOException e) {
                    // Reported straight to logcat rather than through log, so a failing write does
                    // not queue another write.
                    Log.e("Logger2", "write log file failed: " + e);
                }
            }
        });
    }

    private static synchronized void submit(Runnable task) {
        // Before the first init there is no thread, and the task is dropped.
        if (writer != null) {
            writer.execute(task);
        }
    }

    private static String levelName(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            // Any other level, ERROR and ASSERT included, is written as E.
            default:
                return "E";
        }
    }
}
