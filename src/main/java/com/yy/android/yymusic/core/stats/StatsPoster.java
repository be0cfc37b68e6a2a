/*
 * Reports are queued on one daemon worker thread through the shared INSTANCE: post wraps each url
 * and field map in a task, and send later does the full POST on the worker. encode builds the form
 * body and drops entries whose value is null. post and shutdown both lock the instance, so a post
 * that comes after shutdown sees the stopped executor and builds a new one. Once shutdown is
 * called, the queue gets a few seconds to finish.
 */
package com.yy.android.yymusic.core.stats;

import com.yy.android.yymusic.util.log.Logger2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Posts statistics as form fields, one request per report, in order on one background thread.
 * Failures are only logged: a lost report is not retried.
 */
final class StatsPoster {

    private StatsPoster() {
    }


    private static final String TAG = "StatsPoster";

    /**
     * Used for both the connect and the read timeout, so one stalled server can hold the single
     * worker, and every report queued behind it, for about 10 s per phase.
     */
    private static final int TIMEOUT_MS = 10000;

    static final StatsPoster INSTANCE = new StatsPoster();

    /**
     * Not final because post replaces a shut-down executor; it is read and written only inside the
     * synchronized methods.
     */
    private ExecutorService executor = newExecutor();

    private static ExecutorService newExecutor() {
        return Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "StatsPoster");
                // Daemon, so reports still in the queue never keep the process alive on exit.
                t.setDaemon(true);
                return t;
            }
        });
    }

    /**
     * The task captures the fields map itself and encodes it later on the worker, so a caller that
     * changes the map after this returns can change what is sent.
     */
    synchronized void post(final String url, final Map<String, String> fields) {
        if (url == null) {
            Logger2.warn(TAG, "no statistics url, report dropped");
            return;
        }
        // Without this, execute on a stopped executor would reject the task; here the poster
        // quietly restarts with a new thread.
        if (executor.isShutdown()) {
            executor = newExecutor();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                send(url, fields);
            }
        });
    }

    /**
     * Sends what is queued, then stops the thread (waits at most a few seconds).
     */
    synchronized void shutdown() {
        executor.shutdown();
        try {
            // The result is ignored: if the queue has not drained within 5 s, this returns anyway
            // and the remaining tasks go on running on the daemon thread.
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so the caller can still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }

    private static void send(String url, Map<String, String> fields) {
        HttpURLConnection conn = null;
        try {
            // The body is encoded first so its exact byte length is known before fixed-length
            // streaming is set up.
            byte[] body = encode(fields).getBytes("UTF-8");
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Sends Content-Length and streams the body without buffering it; this must be set
            // before getOutputStream is called.
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int code = conn.getResponseCode();
            // getInputStream throws for 4xx and 5xx answers, so those read the error stream, which
            // is null when the reply has no body.
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in != null) {
                byte[] buf = new byte[512];
                while (in.read(buf) != -1) {
                    // drain so the connection can be reused
                }
                in.close();
            }
            // Any status other than 200, other 2xx codes included, is only logged and the report
            // is not sent again.
            if (code != HttpURLConnection.HTTP_OK) {
                Logger2.warn(TAG, "statistics report answered " + code);
            }
        } catch (IOException e) {
            Logger2.warn(TAG, "statistics report failed: " + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Worked example: {"a":"x y","b":null} gives "a=x+y", because URLEncoder writes a space as
     * '+'; an empty map gives "". Pairs come in the map's iteration order.
     */
    static String encode(Map<String, String> fields) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            // The '&' goes only between written pairs, so skipped null values leave no stray
            // separators.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
