// Stub server: stands in for the app's own servers (data, search, discuss, report, feedback,
// share, comment/recommend/thumb, bullet, login and update hosts), which this machine cannot reach.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's own servers, which this machine cannot reach: the data, search,
 * discuss (bullet comments), report, feedback and share hosts of ApiUrls.configureHosts, the
 * comment SDK's comment/recommend/thumb hosts, the bullet-comment SDK's discuss host, the login
 * SDK's host and the update SDK's check/report addresses. One HTTP server (JDK httpserver + Gson)
 * answers all of their paths, so every host string may point at the same address
 * (127.0.0.1:8765 by default). It works from the seed data it ships (data/seed.json) and keeps
 * what the app posts in memory.
 *
 * Start: {@code mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer}
 * (port: first argument, or -Dstubserver.port=N). Tests call {@link #start(int)} with 0 for an
 * ephemeral port and {@link #stop()}.
 */
public final class StubServer {

    public static final String DEFAULT_HOST = "127.0.0.1";
    public static final int DEFAULT_PORT = 8765;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static StubServer running;

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<String, Handler>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<String, Handler>();

    /** One endpoint: reads the request, returns an envelope (JsonElement) or a {@link Raw} body. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private StubServer(String host, int port, Store store) throws IOException {
        this.store = store;
        new DataApi(store).register(this);
        new GroupApi(store).register(this);
        new SignInStandIn(store).register(this);
        new UpdateStandIn(store).register(this);
        new Media(store).register(this);
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(8));
    }

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    void routePrefix(String prefix, Handler h) {
        prefixRoutes.put(prefix, h);
    }

    /** Starts the one server of this JVM on 127.0.0.1 (port 0 = ephemeral) with a fresh copy of the seed. */
    public static synchronized StubServer start(int port) throws IOException {
        if (running != null) {
            return running;
        }
        StubServer server = new StubServer(DEFAULT_HOST, port, Store.fromSeed());
        server.http.start();
        running = server;
        return server;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            ((java.util.concurrent.ExecutorService) running.http.getExecutor()).shutdownNow();
            running = null;
        }
    }

    public static synchronized StubServer get() {
        return running;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** host:port, the form the app's host strings take (they get "http://" prepended). */
    public String getHost() {
        return DEFAULT_HOST + ":" + getPort();
    }

    public String getBaseUrl() {
        return "http://" + getHost();
    }

    public Store getStore() {
        return store;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("stubserver.port", DEFAULT_PORT);
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        }
        StubServer server = start(port);
        System.out.println("stub server listening on " + server.getBaseUrl()
                + " (host strings: " + server.getHost() + "); Ctrl-C stops it");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ request handling

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = Req.read(ex);
            Handler h = routes.get(r.path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if (r.path.startsWith(e.getKey())) {
                        h = e.getValue();
                        break;
                    }
                }
            }
            Object out;
            if (h == null) {
                out = new Raw(404, "application/json; charset=utf-8",
                        GSON.toJson(fail(-4, "no such path: " + r.path)).getBytes(StandardCharsets.UTF_8));
            } else {
                try {
                    // one request at a time changes or reads the store
                    synchronized (store) {
                        out = h.handle(r);
                    }
                } catch (ApiError e) {
                    out = new Raw(e.status, "application/json; charset=utf-8",
                            GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8));
                }
            }
            Raw raw = out instanceof Raw ? (Raw) out
                    : new Raw(200, "application/json; charset=utf-8",
                            GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.contentType);
            boolean head = "HEAD".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(raw.status, head ? -1 : raw.body.length == 0 ? -1 : raw.body.length);
            if (!head && raw.body.length > 0) {
                OutputStream os = ex.getResponseBody();
                os.write(raw.body);
                os.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] b = GSON.toJson(fail(-3, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, b.length);
            ex.getResponseBody().write(b);
        } finally {
            ex.close();
        }
    }

    // ------------------------------------------------------------------ envelopes

    /** The envelope the app's ServiceResult / the comment SDK's BaseApiResponse read: code 0 = success. */
    static JsonObject ok(Object data) {
        return envelope(0, "success", data);
    }

    static JsonObject fail(int code, String message) {
        return envelope(code, message, null);
    }

    static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** A failure answered as an envelope with an HTTP status (200 unless said otherwise). */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.body = fail(code, message);
        }

        ApiError(int code, String message) {
            this(200, code, message);
        }
    }

    /** A body that is not an envelope: a file, a page, XML. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw text(String contentType, String text) {
            return new Raw(200, contentType, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A file part of a multipart request. */
    static final class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A request: path, the GET query and POST form/multipart fields merged, the file parts. */
    static final class Req {
        String method;
        String path;
        /** http://host:port the client used, so media URLs point back here whatever the port. */
        String base;
        final Map<String, String> params = new LinkedHashMap<String, String>();
        final Map<String, Upload> files = new LinkedHashMap<String, Upload>();

        String p(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        /** The first of several names the callers use for one value. */
        String any(String... names) {
            for (String n : names) {
                if (p(n) != null) {
                    return p(n);
                }
            }
            return null;
        }

        String need(String name) {
            String v = p(name);
            if (v == null) {
                throw new ApiError(-4, "missing parameter " + name);
            }
            return v;
        }

        int pi(String name, int def) {
            try {
                return p(name) == null ? def : Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(-4, "bad parameter " + name);
            }
        }

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            if (r.path.length() > 1 && r.path.endsWith("/")) {
                r.path = r.path.substring(0, r.path.length() - 1);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) {
                InetSocketAddress a = ex.getLocalAddress();
                host = a.getHostString() + ":" + a.getPort();
            }
            r.base = "http://" + host;
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0) {
                if (type != null && type.toLowerCase().startsWith("multipart/")) {
                    Multipart.parse(body, type, r.params, r.files);
                } else if (type == null || type.toLowerCase().contains("x-www-form-urlencoded")
                        || type.toLowerCase().startsWith("text/plain")) {
                    parseForm(new String(body, StandardCharsets.UTF_8), r.params);
                }
            }
            return r;
        }

        static void parseForm(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
