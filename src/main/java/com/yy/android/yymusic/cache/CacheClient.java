/*
 * Stores values under string keys in an LRU memory map and in one JSON file per key, whose name is
 * the hash of the key, so they survive a restart. put writes both layers and remove clears both;
 * get looks in memory first and, on a miss, reads and parses the file, then keeps the result in
 * memory. The synchronized methods share the map and files through the object's lock. The callback
 * form of get runs the blocking read on one daemon thread shared by all clients, then posts the
 * answer to the main thread.
 */
package com.yy.android.yymusic.cache;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.android.yymusic.util.hash.HashUtil;
import com.yy.android.yymusic.util.log.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Values kept under keys, in memory and in one file per key in the client's dir, so that they
 * are there again after a restart. A value is saved as JSON with its class name and read back
 * as that class (a Gson map as LinkedTreeMap).
 */
public class CacheClient {

    private static final String TAG = "CacheClient";
    private static final Gson GSON = new Gson();
    /**
     * One single-thread executor serves every client, so background reads run one at a time in
     * submit order; its daemon thread does not keep the process alive.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "CacheClient");
            t.setDaemon(true);
            return t;
        }
    });

    private final File dir;
    private final LruCache<String, Object> memory = new LruCache<String, Object>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CacheClient(File dir) {
        this.dir = dir;
    }

    private File fileOf(String key) {
        return new File(dir, HashUtil.hash(key));
    }

    public void put(String key, Object value) {
        // A null value removes the key rather than storing null, since get uses null to mean
        // nothing stored.
        if (value == null) {
            remove(key);
            return;
        }
        // Memory and file are changed under the same lock get and remove take, so a read never
        // sees one layer updated without the other.
        synchronized (this) {
            memory.put(key, value);
            JsonObject entry = new JsonObject();
            entry.addProperty("key", key);
            // The runtime class name is saved with the value so get can rebuild it through
            // Class.forName; a generic value comes back without its type arguments.
            entry.addProperty("type", value.getClass().getName());
            entry.add("value", GSON.toJsonTree(value));
            write(fileOf(key), entry.toString());
        }
    }

    /**
     * The value under key, or null; reads the file when the value is not in memory.
     */
    public synchronized Object get(String key) {
        // A memory hit returns the stored object itself, not a copy read back from the file.
        Object value = memory.get(key);
        if (value != null) {
            return value;
        }
        String text = read(fileOf(key));
        if (text == null) {
            return null;
        }
        try {
            // Text that is not a JSON object, lacks type or value, or names a class that cannot be
            // loaded ends in the catch and gives null, the same as no entry; the file stays on
            // disk.
            JsonObject entry = JsonParser.parseString(text).getAsJsonObject();
            Class<?> type = Class.forName(entry.get("type").getAsString());
            value = GSON.fromJson(entry.get("value"), type);
        } catch (Exception e) {
            Logger2.error(TAG, "bad cache entry for " + key, e);
            return null;
        }
        // Only a non-null parsed value is kept in memory; a JSON null leaves memory empty, so the
        // file is read again next time.
        if (value != null) {
            memory.put(key, value);
        }
        return value;
    }

    /**
     * Reads the value in the background and hands it to callback on the main thread.
     */
    public void get(final String key, final CacheCallback callback) {
        IO.execute(new Runnable() {
            @Override
            public void run() {
                // Calls the synchronized get on the IO thread, so it waits for any put or remove
                // in progress.
                final Object value = get(key);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Exceptions thrown by the callback are logged and swallowed so they
                            // do not reach the main looper.
                            callback.onCacheResult(value);
                        } catch (Exception e) {
                            Logger2.error(TAG, "cache callback failed for " + key, e);
                        }
                    }
                });
            }
        });
    }

    public synchronized void remove(String key) {
        memory.remove(key);
        // The boolean result of delete is ignored, so removing a key that has no file is not an
        // error.
        fileOf(key).delete();
    }

    private static void write(File file, String text) {
        OutputStream out = null;
        try {
            // Creates the client's dir on first write, since the constructor does not.
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file);
            // A failed write is only logged; the value stays in memory, so get still returns it
            // until it is evicted or the process restarts.
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            Logger2.error(TAG, "cannot write " + file, e);
        } finally {
            close(out);
        }
    }

    private static String read(File file) {
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // Sizes the buffer from the file length and loops because one read may return fewer
            // bytes; if the file shrinks, only the off bytes read are decoded.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return new String(data, 0, off, "UTF-8");
        } catch (IOException e) {
            Logger2.error(TAG, "cannot read " + file, e);
            return null;
        } finally {
            close(in);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // nothing left to do
            }
        }
    }
}
