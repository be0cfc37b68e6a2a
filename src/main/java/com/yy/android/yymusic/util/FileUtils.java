package com.yy.android.yymusic.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.yy.android.yymusic.util.hash.HashUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Files by path: names, checks, hashes and the media scanner.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean exists(String path) {
        return path != null && path.length() > 0 && new File(path).exists();
    }

    /**
     * The last part of path ("/a/b.mp3" gives "b.mp3").
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }

    /**
     * The extension of the file name with its dot, lower case ("/a/B.MP3" gives ".mp3"); "" when
     * there is none.
     */
    public static String getExtension(String path) {
        String name = getFileName(path);
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot).toLowerCase() : "";
    }

    /**
     * The MD5 of the file's content as hex, or null when it cannot be read.
     */
    public static String getMd5(String path) {
        if (!exists(path)) {
            return null;
        }
        InputStream in = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(path);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                md.update(buffer, 0, n);
            }
            return HashUtil.toHex(md.digest());
        } catch (IOException e) {
            return null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing left to do
                }
            }
        }
    }

    /**
     * Lets the media scanner take a new file into the media library.
     */
    public static void notifyFileAdded(Context context, String path) {
        scanFile(context, path, null);
    }

    public static void scanFile(Context context, String path,
            MediaScannerConnection.OnScanCompletedListener listener) {
        MediaScannerConnection.scanFile(context, new String[] { path }, null, listener);
    }

    /**
     * Walks the external storage and tells listener of every file with its share of the walk:
     * each folder splits its share evenly among its entries. Hidden entries are skipped.
     */
    public static void scanFiles(FileProgressListener listener) {
        File root = Environment.getExternalStorageDirectory();
        if (root != null) {
            walk(root, 100f, listener);
        }
    }

    private static void walk(File dir, float share, FileProgressListener listener) {
        File[] entries = dir.listFiles();
        if (entries == null || entries.length == 0) {
            return;
        }
        float part = share / entries.length;
        for (File entry : entries) {
            if (entry.getName().startsWith(".")) {
                continue;
            }
            if (entry.isDirectory()) {
                walk(entry, part, listener);
            } else {
                listener.onProgress(entry.getAbsolutePath(), part);
            }
        }
    }
}
