package com.yy.android.yymusic.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.core.settings.DownloadDirSetting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the app keeps its files: temporary files in "temp" and kept photos in "photo" under
 * BasicConfig's cache and root dirs, and file operations on them.
 */
public final class StoragePaths {

    private StoragePaths() {
    }

    private static File tempDir() {
        File dir = new File(BasicConfig.INSTANCE.getCacheDir(), "temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The folder songs are saved in, ending with a separator: "music" in the app's folder on the
     * storage card chosen in the settings (card 1 the built-in storage, card 2 a removable one
     * when there is one).
     */
    public static String getStorageRoot() {
        Context context = BasicConfig.INSTANCE.getAppContext();
        File root = BasicConfig.INSTANCE.getRootDir();
        if (DownloadDirSetting.downloadDirIndex != 0) {
            File[] cards = context.getExternalFilesDirs(null);
            if (cards.length > 1 && cards[1] != null) {
                root = new File(cards[1], root.getName());
            }
        }
        File dir = new File(root, "music");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static File getTempFile(String name) {
        return new File(tempDir(), name);
    }

    public static boolean isTempFile(String path) {
        return path != null && new File(path).getAbsolutePath().startsWith(tempDir().getAbsolutePath() + File.separator);
    }

    /**
     * Where a picked photo is kept: the photo dir, under the file's own name.
     */
    public static String getDestinationPath(String path) {
        File dir = new File(BasicConfig.INSTANCE.getRootDir(), "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, FileUtils.getFileName(path)).getAbsolutePath();
    }

    /**
     * The folder of path.
     */
    public static String getDirectory(String path) {
        return new File(path).getParent();
    }

    public static boolean copyFile(String src, String dst) {
        InputStream in = null;
        OutputStream out = null;
        try {
            File target = new File(dst);
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            in = new FileInputStream(src);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /**
     * Saves the bitmap as a JPEG file at path.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(path);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            close(out);
        }
    }

    /**
     * The file path a picked uri stands for: a file uri's own path, or the data column the
     * content provider gives; null when there is none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null,
                    null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static FileHandle getFileHandle(String path) {
        return new FileHandle(path);
    }

    /**
     * A file that getFile makes (empty, with its folders) when it is not there yet.
     */
    public static final class FileHandle {
        private final String path;

        FileHandle(String path) {
            this.path = path;
        }

        public File getFile() throws IOException {
            File file = new File(path);
            if (!file.exists()) {
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
            }
            return file;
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
