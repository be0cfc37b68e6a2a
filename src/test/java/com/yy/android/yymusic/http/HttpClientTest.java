/*
 * Runs the app's HttpClient against a JDK HttpServer on a free loopback port, which is rebuilt for
 * every test. Each path has its own handler. A handler records what the request carried in the
 * shared seen map and answers with a fixed body. Each test makes its call, then checks two things:
 * what the client returned, and what the handler saw. Asynchronous results arrive on the main
 * looper, so those tests pump that looper until their callback has run or ten seconds pass.
 */
package com.yy.android.yymusic.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.yy.android.yymusic.api.result.base.UserResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The HTTP client against a small server on 127.0.0.1: a GET parsed into its result class; error
 * statuses and a dead host turned into the error types the callers dispatch on; a multipart
 * upload; a download resumed from its temp file with a Range request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientTest {

    /**
     * Gives each test a fresh directory, deleted afterwards, for the upload file and the download
     * target.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Created in startServer and stopped in stopServer, so each test gets its own server and port.
     */
    private HttpServer server;
    private String base;
    /**
     * Handlers write from the server's threads while the test thread reads, hence the synchronized
     * map. Keys are query, header, method, type, body and range; a later request to the same path
     * overwrites them.
     */
    private final Map<String, String> seen = Collections.synchronizedMap(new HashMap<String, String>());

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 asks for the default queue
        // length.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/user/get", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The raw query keeps the client's encoding, so the test can see exactly how a
                // space was sent.
                seen.put("query", exchange.getRequestURI().getRawQuery());
                seen.put("header", exchange.getRequestHeaders().getFirst("deviceId"));
                // The body has the code/message/data shape that UserResult is read from. The
                // non-ASCII nick only comes back intact if the client decodes as UTF-8, which
                // reply declares in Content-Type.
                reply(exchange, 200, "{\"code\":0,\"message\":\"ok\",\"data\":{\"userId\":\"u1\",\"nick\":\"小明\"}}");
            }
        });
        server.createContext("/status", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                // A context matches by path prefix, so every /status/<n> lands here, and the last
                // segment becomes the status: "/status/500" gives "500", then 500.
                int status = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
                // Every status gets the same body, so the error test can read it back out of the
                // error's responseData.
                reply(exchange, status, "{\"code\":107}");
            }
        });
        server.createContext("/upload", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                seen.put("method", exchange.getRequestMethod());
                seen.put("type", exchange.getRequestHeaders().getFirst("Content-Type"));
                // ISO-8859-1 maps each byte to one char, so the multipart body, file bytes
                // included, becomes a string byte for byte, and the contains checks compare exact
                // bytes.
                seen.put("body", new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1));
                reply(exchange, 200, "{\"code\":0,\"data\":\"http://img/1.jpg\"}");
            }
        });
        server.createContext("/song.mp3", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] song = song();
                String range = exchange.getRequestHeaders().getFirst("Range");
                seen.put("range", range);
                // Dropping every non-digit reads an open-ended header: "bytes=1000-" keeps "1000",
                // so from is 1000. With no Range header the whole file is sent.
                int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
                // A ranged request gets 206 and the remaining length, 50000 - 1000 = 49000 bytes.
                // The body starts at that offset.
                exchange.sendResponseHeaders(range == null ? 200 : 206, song.length - from);
                OutputStream out = exchange.getResponseBody();
                out.write(song, from, song.length - from);
                out.close();
            }
        });
        // Starts only after every context is registered, so no request can reach an unmapped path.
        server.start();
        // getAddress reports the port the system actually bound, since 0 was requested.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void getIsParsedIntoTheResultClass() {
        RequestParams params = new SimpleRequestParams();
        params.put("id", "u1");
        params.put("name", "a b");
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("deviceId", "dev-1");

        // The synchronous form returns an HttpResponse instead of using callbacks. For this GET
        // the params go into the query string and the map entries go out as request headers.
        HttpResponse<UserResult> response = HttpClient.getInstance()
                .request(base + "/user/get", headers, params, UserResult.class);

        assertTrue(response.isSuccessful());
        assertTrue(response.result.isSuccess());
        assertEquals("u1", response.result.getData().getUserId());
        assertEquals("小明", response.result.getData().getNick());
        // Parameters go out in insertion order, and the space in "a b" is encoded as '+'.
        assertEquals("id=u1&name=a+b", seen.get("query"));
        assertEquals("dev-1", seen.get("header"));
    }

    @Test
    public void errorStatusesAndADeadHostGiveTheirErrorTypes() throws Exception {
        // Filled by the error callback, which runs on the main looper that waitFor pumps.
        final List<RequestError> errors = new ArrayList<RequestError>();
        ErrorCallback onError = new ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                errors.add(error);
            }
        };
        ResponseCallback<UserResult> onResponse = new ResponseCallback<UserResult>() {
            @Override
            public void onResponse(UserResult response) {
                // Only error statuses are requested here, so any success delivery fails the test.
                throw new AssertionError("no response expected");
            }
        };
        // Waiting for the first error before the next request fixes their order, so index 0 is
        // always the 500.
        HttpClient.getInstance().request(base + "/status/500", null, params("s", "1"), onResponse, onError,
                UserResult.class);
        waitFor(errors, 1);
        // The extra METHOD_POST argument sends the same params as a POST; a 401 is expected to
        // arrive as AuthFailureError.
        HttpClient.getInstance().request(base + "/status/401", null, params("s", "1"), onResponse, onError,
                UserResult.class, HttpClient.METHOD_POST);
        waitFor(errors, 2);

        assertTrue(errors.get(0) instanceof ServerError);
        assertEquals(500, errors.get(0).responseData.statusCode);
        assertTrue(errors.get(1) instanceof AuthFailureError);
        // The raw response bytes are decoded with the charset named in the response headers, which
        // reply sets to UTF-8.
        assertEquals("{\"code\":107}", new String(errors.get(1).responseData.data,
                HttpError.parseCharset(errors.get(1).responseData.headers)));

        int deadPort;
        // Binds a free loopback port and closes it again. Nothing should be listening there, so
        // connecting to it is refused.
        ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        deadPort = socket.getLocalPort();
        socket.close();
        HttpResponse<UserResult> dead = HttpClient.getInstance()
                .request("http://127.0.0.1:" + deadPort + "/user/get", null, null, UserResult.class);
        assertFalse(dead.isSuccessful());
        assertNull(dead.result);
        assertTrue(dead.error instanceof NetworkError);
        // The NetworkError keeps the underlying ConnectException as its cause.
        assertTrue(dead.error.getCause() instanceof ConnectException);
    }

    @Test
    public void fieldsAndFilesGoOutAsMultipart() throws Exception {
        File image = temp.newFile("head.jpg");
        // Written as ISO-8859-1 so the bytes match the server's byte-per-char decoding.
        Files.write(image.toPath(), "JPEGDATA".getBytes(StandardCharsets.ISO_8859_1));
        RequestParams params = new SimpleRequestParams();
        // The part's filename and content type come from the FilePart, not from the file on disk,
        // which is named head.jpg.
        params.put("file", new FilePart(image, "user_head_pic.jpg", "image/jpeg"));
        params.put("token", "t-9");

        // Without a result class the raw body comes back as a String. With a file among the
        // params, the request goes out as a multipart POST.
        HttpResponse<String> response = HttpClient.getInstance().request(base + "/upload", null, params);

        assertTrue(response.isSuccessful());
        assertEquals("{\"code\":0,\"data\":\"http://img/1.jpg\"}", response.result);
        assertEquals("POST", seen.get("method"));
        assertTrue(seen.get("type").startsWith("multipart/form-data; boundary="));
        String body = seen.get("body");
        // Each part has a Content-Disposition line ending with its name, then Content-Type, a
        // blank line and the value, with every line ending in CRLF. Plain string values are sent
        // as UTF-8 text/plain.
        assertTrue(body.contains("name=\"token\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\nt-9\r\n"));
        assertTrue(body.contains("name=\"file\"; filename=\"user_head_pic.jpg\"\r\nContent-Type: image/jpeg\r\n\r\nJPEGDATA\r\n"));
    }

    @Test
    public void downloadResumesFromItsTempFile() throws Exception {
        // The parent folder is created first; the download works in a sibling file named by adding
        // ".tmp".
        File target = new File(temp.getRoot(), "music/song.mp3");
        target.getParentFile().mkdirs();
        byte[] song = song();
        // The first 1000 bytes of the same content are written into the temp file, which is what
        // an interrupted download leaves behind.
        FileOutputStream partial = new FileOutputStream(target.getPath() + ".tmp");
        partial.write(song, 0, 1000);
        partial.close();
        final AtomicReference<String> done = new AtomicReference<String>();
        final List<ProgressInfo> progress = new ArrayList<ProgressInfo>();

        HttpClient.getInstance().download(base + "/song.mp3", null, target.getPath(),
                new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String path) {
                        done.set(path);
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onError(RequestError error) {
                        throw new AssertionError(error);
                    }
                }, new ProgressListener() {
                    @Override
                    public void onProgress(ProgressInfo info) {
                        progress.add(info);
                    }
                });
        // Callbacks are posted to the main looper, which only runs when idled. The sleep gives the
        // download thread time to move on.
        long deadline = System.currentTimeMillis() + 10000;
        while (done.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(target.getPath(), done.get());
        // The client asked to resume at the temp file's length.
        assertEquals("bytes=1000-", seen.get("range"));
        // The final file equals the whole song: the 1000 kept bytes followed by the 49000 fetched
        // ones.
        assertArrayEquals(song, Files.readAllBytes(target.toPath()));
        // Once the download is complete, the temp file no longer exists.
        assertFalse(new File(target.getPath() + ".tmp").exists());
        ProgressInfo last = progress.get(progress.size() - 1);
        // Progress counts the bytes already kept: the last report has 50000 for both downloaded
        // and total, not 49000.
        assertEquals(song.length, last.getDownloaded());
        assertEquals(song.length, last.getTotal());
    }

    private static RequestParams params(String key, String value) {
        RequestParams params = new SimpleRequestParams();
        params.put(key, value);
        return params;
    }

    private static byte[] song() {
        // Each byte is i*31 truncated to 8 bits (i = 10 gives 310, which is stored as 54), so a
        // join at the wrong offset shows up in the array compare.
        byte[] song = new byte[50000];
        for (int i = 0; i < song.length; i++) {
            song[i] = (byte) (i * 31);
        }
        return song;
    }

    private static void waitFor(List<?> list, int size) throws InterruptedException {
        // After ten seconds the loop gives up, and assertEquals reports the shortfall instead of
        // hanging.
        long deadline = System.currentTimeMillis() + 10000;
        while (list.size() < size && System.currentTimeMillis() < deadline) {
            // Runs every task queued on Robolectric's paused main looper, which is where the
            // client delivers callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(size, list.size());
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        // Passing the exact length makes a fixed-length response; closing the body completes the
        // exchange.
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Reads until -1, the end of the request body.
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
