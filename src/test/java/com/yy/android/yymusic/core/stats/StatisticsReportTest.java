/*
 * Starts a JDK HttpServer on a free loopback port with two contexts, one filling reports and one
 * filling logs. ApiUrls is pointed at this server so the report host and the data host resolve to
 * it under different path prefixes. Each handler decodes a posted form body into a map of fields.
 * The tests drive StatisticsApiImpl and StatisticsEvents, then call release or
 * StatsPoster.INSTANCE.shutdown before reading the lists.
 */
package com.yy.android.yymusic.core.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.yy.android.yymusic.core.ApiUrls;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Statistics reach the servers as form posts: events, durations and values to the report host's
 * statistics path, play/download logs to the data host's log path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticsReportTest {

    private HttpServer server;

    /**
     * Copy-on-write because the server's handler threads add entries while the test thread reads
     * them.
     */
    private final List<Map<String, String>> reports = new CopyOnWriteArrayList<Map<String, String>>();

    private final List<Map<String, String>> logs = new CopyOnWriteArrayList<Map<String, String>>();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system choose a free port, which is read back below to build the host
        // string.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/report/stats/report", collect(reports));
        server.createContext("/data/stats/log", collect(logs));
        server.start();
        String host = "127.0.0.1:" + server.getAddress().getPort();
        // Only the first and fourth hosts get a path prefix, /data and /report. That prefix is
        // what sends logs and statistics to different contexts; the other hosts are the bare
        // address.
        ApiUrls.configureHosts(host + "/data", host, host, host + "/report", host, host);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static HttpHandler collect(final List<Map<String, String>> into) {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Any request is answered, but only POST bodies are recorded.
                if ("POST".equals(exchange.getRequestMethod())) {
                    into.add(parse(read(exchange.getRequestBody())));
                }
                // A length of -1 means the response is sent with no body.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        };
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parse(String body) throws IOException {
        Map<String, String> fields = new HashMap<String, String>();
        // Each pair is split at its first '=', so a value that itself contains '=' stays whole.
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            // Names and values are URL-decoded, so "sb 1" and the JSON params are compared in
            // decoded form.
            fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    @Test
    public void eventsDurationsAndValuesArePostedToTheReportHost() throws Exception {
        StatisticsApiImpl stats = new StatisticsApiImpl();
        stats.setUserId(42L);
        stats.onEventWithParams(7L, "LikeEvent", "PublicSongBook", Collections.singletonMap("id", "sb 1"));
        stats.beginDuration("AudioPlayDuring");
        // This report closes the duration begun just above, which produces the single duration
        // post.
        stats.reportDuration(0L, "AudioPlayDuring");
        // not started again, so nothing is sent
        stats.reportDuration(0L, "AudioPlayDuring");
        stats.reportValue(0L, "Login", null);
        stats.release();

        // Three posts arrive: the event, the one duration and the value, in call order.
        assertEquals(3, reports.size());
        Map<String, String> event = reports.get(0);
        assertEquals("event", event.get("kind"));
        assertEquals("7", event.get("uid"));
        assertEquals("LikeEvent", event.get("event"));
        assertEquals("PublicSongBook", event.get("label"));
        assertEquals("sb 1", new JSONObject(event.get("params")).getString("id"));

        Map<String, String> duration = reports.get(1);
        assertEquals("duration", duration.get("kind"));
        assertEquals("AudioPlayDuring", duration.get("event"));
        // a caller without a user falls back to the id set by setUserId
        assertEquals("42", duration.get("uid"));
        // Only a non-negative value is checked, since begin and report can fall within the same
        // millisecond and give 0.
        assertTrue(Long.parseLong(duration.get("duration")) >= 0);

        assertEquals("value", reports.get(2).get("kind"));
        assertEquals("Login", reports.get(2).get("event"));
    }

    @Test
    public void playAndDownloadLogsArePostedToTheDataHost() {
        new StatisticsEvents().sendEvent("song9", StatisticsEvents.CODE_100, StatisticsEvents.CODE_1101);
        StatsPoster.INSTANCE.shutdown();

        assertEquals(1, logs.size());
        assertEquals("song9", logs.get(0).get("id"));
        assertEquals("100", logs.get(0).get("type"));
        assertEquals("1101", logs.get(0).get("action"));
        // The play log reached the data host's log path, and nothing reached the report path.
        assertTrue(reports.isEmpty());
    }
}
