package com.yy.android.yymusic.util.log;

import com.yy.android.yymusic.config.BasicConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes whole entries into files of the log dir.
 */
public final class LogFileUtil {

    private LogFileUtil() {
    }

    /**
     * The log dir set in BasicConfig, as an absolute path; null before the app context is set.
     */
    public static String getLogDir() {
        File dir = BasicConfig.INSTANCE.getLogDir();
        return dir != null ? dir.getAbsolutePath() : null;
    }

    /**
     * Writes one entry headed by the time of timeTag (ms) into dir/fileName, appended or
     * replacing the file.
     */
    public static void writeLog(String dir, String fileName, String content, boolean append, long timeTag)
            throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timeTag));
        Writer writer = new OutputStreamWriter(new FileOutputStream(new File(folder, fileName), append), "UTF-8");
        try {
            writer.write(time);
            writer.write("\n");
            writer.write(content);
            writer.write("\n");
        } finally {
            writer.close();
        }
    }
}
