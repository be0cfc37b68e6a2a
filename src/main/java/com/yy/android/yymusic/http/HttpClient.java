/*
 * Every request goes through perform, which builds the URL or the body, checks the file cache for
 * GETs, and turns the reply into a NetworkResponse or a RequestError; parse then converts the
 * bytes. Each asynchronous form runs the synchronous one on the four-thread pool and gives the
 * HttpResponse to deliver, which posts it to the main looper. Downloads run one at a time on their
 * own thread, apart from the pool. Status 401 and 403 become AuthFailureError, other failing
 * statuses ServerError, socket timeouts TimeoutError, and any other I/O failure NetworkError.
 */
package com.yy.android.yymusic.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.yy.android.yymusic.util.log.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The app's HTTP client on HttpURLConnection. Method 0 is GET and 1 is POST. A result class is
 * filled from the JSON body with Gson; String.class takes the body as text and LyricResult.class
 * as bytes. Requests with file parts go out as multipart/form-data POST.
 * <p>
 * The synchronous forms block the calling thread and return an HttpResponse. The asynchronous
 * forms run on the client's threads and call back on the main thread. GET answers that the server
 * marks cacheable (Cache-Control max-age) are kept in the cache dir given to init and served from
 * there while fresh; clearCache empties it.
 */
public class HttpClient {

    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int READ_TIMEOUT_MS = 20000;
    /**
     * Progress reports are throttled to at most one per 200 ms, plus a final one after the last
     * byte.
     */
    private static final long PROGRESS_INTERVAL_MS = 200;

    private static final HttpClient INSTANCE = new HttpClient();

    private final Gson gson = new Gson();
    /**
     * At most four requests and cache clears run at once; the rest wait in the queue.
     */
    private final ExecutorService requestExecutor = Executors.newFixedThreadPool(4, new NamedThreadFactory("http"));
    private final ExecutorService downloadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("http-download"));
    /**
     * Created lazily by runOnMain; volatile so worker threads see a handler that another thread
     * has set.
     */
    private volatile Handler mainHandler;
    /**
     * Null until init runs; while it is null, cacheFile returns null, which turns both cache reads
     * and writes off.
     */
    private volatile File cacheDir;

    HttpClient() {
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * @param cacheDir the HTTP cache's folder, relative to the app's cache dir
     */
    public void init(Context context, String cacheDir) {
        File dir = new File(context.getCacheDir(), cacheDir);
        // A failed mkdirs is only logged and the dir is kept anyway: cache reads then miss, and
        // cache writes fail and are logged.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Logger2.warn(this, "cannot create http cache dir %s", dir);
        }
        this.cacheDir = dir;
    }

    // ---- synchronous forms ----

    /** GET, the body parsed into resultClass. */
    public <T> HttpResponse<T> request(String url, Map<String, String> headers, RequestParams params,
            Class<T> resultClass) {
        return request(url, headers, params, resultClass, METHOD_GET);
    }

    public <T> HttpResponse<T> request(String url, Map<String, String> headers, RequestParams params,
            Class<T> resultClass, int method) {
        try {
            // A RequestError from perform or from parse is caught here and returned inside the
            // HttpResponse rather than thrown.
            NetworkResponse response = perform(url, headers, params, method);
            return new HttpResponse<T>(parse(response, resultClass), null);
        } catch (RequestError e) {
            Logger2.warn(this, "request %s failed: %s", url, e);
            return new HttpResponse<T>(null, e);
        }
    }

    /** POST (multipart when params hold file parts), the body as text. */
    public HttpResponse<String> request(String url, Map<String, String> headers, RequestParams params) {
        return request(url, headers, params, String.class, METHOD_POST);
    }

    // ---- asynchronous forms ----

    /** GET on the client's threads; the parsed body or the error comes back on the main thread. */
    public <T> void request(String url, Map<String, String> headers, RequestParams params,
            ResponseCallback<T> callback, ErrorCallback errorCallback, Class<T> resultClass) {
        request(url, headers, params, callback, errorCallback, resultClass, METHOD_GET);
    }

    public <T> void request(final String url, final Map<String, String> headers, final RequestParams params,
            final ResponseCallback<T> callback, final ErrorCallback errorCallback, final Class<T> resultClass,
            final int method) {
        requestExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // This runs on a pool thread, but deliver posts the callbacks to the main thread.
                deliver(request(url, headers, params, resultClass, method), callback, errorCallback);
            }
        });
    }

    /** POST of form fields and file parts; the body comes back as text. */
    public void post(String url, RequestParams params, ResponseCallback<String> callback,
            ErrorCallback errorCallback) {
        // Null headers are fine here, because open skips a null map.
        request(url, null, params, callback, errorCallback, String.class, METHOD_POST);
    }

    // ---- download ----

    /**
     * Downloads url into localPath. The bytes go to localPath + ".tmp" first; a temp file left by
     * an earlier, unfinished download is resumed with a Range request, and the finished file is
     * renamed to localPath. The callback gets localPath.
     */
    public HttpRequest download(final String url, final Map<String, String> headers, final String localPath,
            final ResponseCallback<String> callback, final ErrorCallback errorCallback,
            final ProgressListener progressCallback) {
        // The handle is returned before any work starts, so the caller can cancel at any point;
        // doDownload checks it after each read.
        final HttpRequest handle = new HttpRequest(url, localPath);
        downloadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A cancelled download ends quietly: neither callback runs, and the partial
                    // temp file is kept for a later resume.
                    if (!doDownload(handle, headers, progressCallback)) {
                        return;
                    }
                    deliver(new HttpResponse<String>(localPath, null), callback, errorCallback);
                } catch (RequestError e) {
                    Logger2.warn(HttpClient.this, "download %s failed: %s", url, e);
                    deliver(new HttpResponse<String>(null, e), callback, errorCallback);
                }
            }
        });
        return handle;
    }

    /** Returns false when the download was cancelled before it finished. */
    private boolean doDownload(HttpRequest handle, Map<String, String> headers,
            final ProgressListener progressCallback) throws RequestError {
        String url = handle.url;
        String localPath = handle.localPath;
        File target = new File(localPath);
        File temp = new File(localPath + ".tmp");
        // getAbsoluteFile gives even a bare file name a parent directory to create.
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory()) {
            // If this fails, opening the temp file below throws, and that ends up as a
            // NetworkError.
            parent.mkdirs();
        }
        // length() is 0 for a missing temp file, so a fresh download sends no Range header; a
        // leftover of 3000 bytes sends "Range: bytes=3000-".
        long existing = temp.length();
        HttpURLConnection conn = null;
        try {
            conn = open(url, headers);
            if (existing > 0) {
                conn.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_PARTIAL) {
                throw statusError(new NetworkResponse(status, readBody(conn, status), headersOf(conn)));
            }
            // 206: the server sends the rest of the file; 200: it ignored the range, start over.
            long offset = status == HttpURLConnection.HTTP_PARTIAL ? existing : 0;
            // getContentLength is -1 when the length is unknown, and then total is -1 too;
            // resuming 3000 bytes with Content-Length 7000 gives a total of 10000.
            long length = conn.getContentLength();
            long total = length >= 0 ? offset + length : -1;
            InputStream in = conn.getInputStream();
            RandomAccessFile out = new RandomAccessFile(temp, "rw");
            try {
                // Truncating to the resume point, or to 0 when the server answered 200, makes sure
                // no stale bytes past it survive in the temp file.
                out.setLength(offset);
                out.seek(offset);
                byte[] buffer = new byte[8192];
                long done = offset;
                long lastReport = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked once per read, so a cancel stops within one buffer, and the bytes of
                    // that last read are not written.
                    if (handle.isCanceled()) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    // lastReport starts at 0, so the first chunk always gets a report.
                    if (progressCallback != null && now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        postProgress(progressCallback, done, total);
                    }
                }
                // This last report gives listeners the final count even when the throttle skipped
                // the last chunk.
                if (progressCallback != null) {
                    postProgress(progressCallback, done, total);
                }
            } finally {
                out.close();
                in.close();
            }
            // How renameTo treats an existing destination depends on the platform, so the old file
            // is removed first.
            if (target.exists() && !target.delete()) {
                throw new RequestError("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new RequestError("cannot rename " + temp + " to " + target);
            }
            return true;
        } catch (IOException e) {
            // Any I/O failure, socket timeouts included, is mapped by ioError to TimeoutError or
            // NetworkError.
            throw ioError(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void postProgress(final ProgressListener progressCallback, long downloaded, long total) {
        // The listener runs on the main thread; if that thread is busy, several reports can queue
        // up there.
        final ProgressInfo info = new ProgressInfo(downloaded, total);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                progressCallback.onProgress(info);
            }
        });
    }

    // ---- cache ----

    /** Empties the HTTP cache on the client's threads; the outcome comes back on the main thread. */
    public void clearCache(final ResponseCallback<Object> callback, final ErrorCallback errorCallback) {
        requestExecutor.execute(new Runnable() {
            @Override
            public void run() {
                RequestError error = null;
                // The volatile field is read once, so a concurrent init cannot switch folders in
                // the middle of the loop.
                File dir = cacheDir;
                File[] files = dir != null ? dir.listFiles() : null;
                if (files != null) {
                    for (File file : files) {
                        // Only plain files are deleted and subdirectories are left alone; a failed
                        // delete does not stop the loop, and the last failure is the one reported.
                        if (file.isFile() && !file.delete()) {
                            error = new RequestError("cannot delete " + file);
                        }
                    }
                }
                deliver(new HttpResponse<Object>(null, error), callback, errorCallback);
            }
        });
    }

    private File cacheFile(String url) {
        File dir = cacheDir;
        if (dir == null) {
            return null;
        }
        try {
            // Files are named by the MD5 of the full URL, query included, so the same path with
            // different parameters is cached separately.
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            // %032x zero-pads the 128-bit digest to 32 hex digits, and BigInteger(1, …) reads the
            // digest as positive, so a high first byte gives no minus sign.
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            // Any failure turns caching off for this URL rather than failing the request.
            return null;
        }
    }

    /** A cached answer: expiry time, status, headers, body. Null when absent or stale. */
    private NetworkResponse readCache(String url) {
        File file = cacheFile(url);
        if (file == null || !file.isFile()) {
            return null;
        }
        DataInputStream in = null;
        try {
            in = new DataInputStream(new FileInputStream(file));
            // The first field is the expiry time in epoch ms; an expired entry is ignored but not
            // deleted, and it is overwritten when the next answer is cacheable.
            if (in.readLong() < System.currentTimeMillis()) {
                return null;
            }
            int status = in.readInt();
            int count = in.readInt();
            Map<String, String> headers = new HashMap<String, String>();
            for (int i = 0; i < count; i++) {
                headers.put(in.readUTF(), in.readUTF());
            }
            // This reads the layout writeCache writes: expiry, status, header count, UTF key/value
            // pairs, body length, then the body. A truncated file throws EOFException here and
            // counts as a miss.
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            return new NetworkResponse(status, data, headers);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    private void writeCache(String url, NetworkResponse response) {
        // Example: "Cache-Control: public, max-age=600" stores an expiry 600 000 ms from now; a
        // result of 0 or less caches nothing.
        long maxAge = maxAgeSeconds(response.headers);
        File file = cacheFile(url);
        if (maxAge <= 0 || file == null) {
            return;
        }
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(new FileOutputStream(file));
            out.writeLong(System.currentTimeMillis() + maxAge * 1000);
            out.writeInt(response.statusCode);
            out.writeInt(response.headers.size());
            for (Map.Entry<String, String> entry : response.headers.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeUTF(entry.getValue());
            }
            out.writeInt(response.data.length);
            out.write(response.data);
        } catch (IOException e) {
            Logger2.warn(this, "cannot cache %s: %s", url, e);
        } finally {
            closeQuietly(out);
        }
    }

    private static long maxAgeSeconds(Map<String, String> headers) {
        String cacheControl = null;
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // Names are matched case-insensitively; if more than one key matches, the last one
            // iterated wins.
            if ("Cache-Control".equalsIgnoreCase(entry.getKey())) {
                cacheControl = entry.getValue();
            }
        }
        if (cacheControl == null) {
            return 0;
        }
        long maxAge = 0;
        // no-cache or no-store anywhere in the header returns 0 even beside a max-age, so
        // "max-age=60, no-store" gives 0; a max-age that does not parse also gives 0.
        for (String directive : cacheControl.split(",")) {
            directive = directive.trim();
            if (directive.equals("no-cache") || directive.equals("no-store")) {
                return 0;
            }
            if (directive.startsWith("max-age=")) {
                try {
                    maxAge = Long.parseLong(directive.substring("max-age=".length()));
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return maxAge;
    }

    // ---- the exchange ----

    private NetworkResponse perform(String url, Map<String, String> headers, RequestParams params, int method)
            throws RequestError {
        Map<String, FilePart> parts = params != null ? params.getFileParts() : null;
        // File parts force a POST even when the caller asked for GET.
        boolean multipart = parts != null && !parts.isEmpty();
        boolean post = method == METHOD_POST || multipart;
        String query = params != null ? encode(params.getParams()) : "";
        String fullUrl = url;
        if (!post && query.length() > 0) {
            // Fields are added to any query already present, so "/list?x=1" with {a:b} becomes
            // "/list?x=1&a=b".
            fullUrl = url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
        }
        if (!post) {
            // The cache is looked up by the full URL, query included; POSTs never read or write
            // the cache.
            NetworkResponse cached = readCache(fullUrl);
            if (cached != null) {
                return cached;
            }
        }
        HttpURLConnection conn = null;
        try {
            conn = open(fullUrl, headers);
            if (post) {
                // No streaming mode: the body is buffered, so the body of a 401 answer stays readable.
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                if (multipart) {
                    writeMultipart(conn, params);
                } else {
                    byte[] body = query.getBytes("UTF-8");
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = conn.getOutputStream();
                    out.write(body);
                    out.close();
                }
            }
            int status = conn.getResponseCode();
            NetworkResponse response = new NetworkResponse(status, readBody(conn, status), headersOf(conn));
            // The body and headers are read before this check, so the thrown error carries the
            // server's reply.
            if (status < 200 || status > 299) {
                throw statusError(response);
            }
            if (!post) {
                // Only successful GETs are written, and only when Cache-Control allows it.
                writeCache(fullUrl, response);
            }
            return response;
        } catch (IOException e) {
            throw ioError(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static HttpURLConnection open(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
        conn.setReadTimeout(READ_TIMEOUT_MS);
        // Keeps the platform's response cache out of the way, leaving caching to readCache and
        // writeCache.
        conn.setUseCaches(false);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // A header with a null name or value is skipped rather than set.
                if (header.getKey() != null && header.getValue() != null) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
        }
        return conn;
    }

    private static void writeMultipart(HttpURLConnection conn, RequestParams params) throws IOException {
        // A new random boundary for each request, so it is very unlikely to turn up inside any
        // field or file.
        String boundary = "----yymusic" + UUID.randomUUID().toString().replace("-", "");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        OutputStream out = conn.getOutputStream();
        try {
            for (Map.Entry<String, String> field : params.getParams().entrySet()) {
                // Text fields come first, then file parts; each part is a boundary line, its
                // headers, a blank line, the content and a closing CRLF.
                out.write(("--" + boundary + "\r\n"
                        + "Content-Disposition: form-data; name=\"" + field.getKey() + "\"\r\n"
                        + "Content-Type: text/plain; charset=UTF-8\r\n\r\n").getBytes("UTF-8"));
                out.write(field.getValue().getBytes("UTF-8"));
                out.write("\r\n".getBytes("UTF-8"));
            }
            for (Map.Entry<String, FilePart> part : params.getFileParts().entrySet()) {
                FilePart file = part.getValue();
                out.write(("--" + boundary + "\r\n"
                        + "Content-Disposition: form-data; name=\"" + part.getKey() + "\"; filename=\""
                        + file.getFileName() + "\"\r\n"
                        + "Content-Type: " + file.getMimeType() + "\r\n\r\n").getBytes("UTF-8"));
                InputStream in = new FileInputStream(file.getFile());
                try {
                    copy(in, out);
                } finally {
                    in.close();
                }
                out.write("\r\n".getBytes("UTF-8"));
            }
            // The boundary with a trailing "--" marks the end of the body.
            out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    /**
     * Example: {"q":"a&b"} gives "q=a%26b"; pairs follow the map's iteration order.
     */
    private static String encode(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(field.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    private static byte[] readBody(HttpURLConnection conn, int status) throws IOException {
        // getInputStream throws for 4xx and 5xx, so those read the error stream; when that is
        // null, the body is an empty array.
        InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
        if (in == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            copy(in, bytes);
            return bytes.toByteArray();
        } finally {
            in.close();
        }
    }

    private static Map<String, String> headersOf(HttpURLConnection conn) {
        Map<String, String> headers = new HashMap<String, String>();
        for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
            // The null key holds the status line and is skipped; for a repeated header, only its
            // first value is kept.
            if (header.getKey() != null && !header.getValue().isEmpty()) {
                headers.put(header.getKey(), header.getValue().get(0));
            }
        }
        return headers;
    }

    private static RequestError statusError(NetworkResponse response) {
        if (response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                || response.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
            return new AuthFailureError(response);
        }
        return new ServerError(response);
    }

    private static RequestError ioError(IOException e) {
        if (e instanceof SocketTimeoutException) {
            return new TimeoutError(e);
        }
        return new NetworkError(e);
    }

    @SuppressWarnings("unchecked")
    private <T> T parse(NetworkResponse response, Class<T> resultClass) throws RequestError {
        // Lyrics get the raw bytes, with no charset decoding.
        if (resultClass == LyricResult.class) {
            return (T) new LyricResult(response.data);
        }
        try {
            // The charset is chosen by HttpError.parseCharset from the response headers.
            String body = new String(response.data, HttpError.parseCharset(response.headers));
            // A null class, String.class and Object.class all get the decoded text.
            if (resultClass == null || resultClass == String.class || resultClass == Object.class) {
                return (T) body;
            }
            return gson.fromJson(body, resultClass);
        } catch (Exception e) {
            // A charset or Gson failure becomes a ServerError that still carries the response.
            throw new ServerError(response, e);
        }
    }

    // ---- delivery on the main thread ----

    private <T> void deliver(final HttpResponse<T> response, final ResponseCallback<T> callback,
            final ErrorCallback errorCallback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // When the matching callback is null, the outcome is dropped without notice.
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onResponse(response.result);
                    }
                } else if (errorCallback != null) {
                    errorCallback.onError(response.error);
                }
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        Handler handler = mainHandler;
        // A handler made on any thread posts to the main looper, so the first caller can create
        // it.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            mainHandler = handler;
        }
        // Runnables run on the main thread in the order they were posted.
        handler.post(runnable);
    }

    /**
     * Copies until end of stream and closes neither stream; callers close them.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do with a stream that will not close
            }
        }
    }

    private static final class NamedThreadFactory implements ThreadFactory {
        private final String name;
        /**
         * Guarded by the synchronized newThread; numbering starts at 1, so the names run http-1 to
         * http-4.
         */
        private int count;

        NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public synchronized Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, name + "-" + (++count));
            // Daemon, so queued requests and downloads never keep the process alive.
            thread.setDaemon(true);
            return thread;
        }
    }
}
