package com.yy.android.yymusic.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image files: checks, sizes and the shrunk copy of a large photo.
 */
public final class ImageUtils {

    /** The longer side of a shrunk copy. */
    private static final int MAX_SIDE = 800;

    private ImageUtils() {
    }

    public static boolean isImageFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        Rect bounds = getImageBounds(file.getPath());
        return bounds.width() > 0 && bounds.height() > 0;
    }

    /**
     * The pixel size of the image in the file, without decoding it; empty when it is no image.
     */
    public static Rect getImageBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Rect(0, 0, Math.max(0, options.outWidth), Math.max(0, options.outHeight));
    }

    /**
     * Writes a JPEG copy of the image at src to dst, shrunk so that its longer side is at most
     * 800 px and turned by matrix when one is given.
     */
    public static boolean saveRotatedImage(String src, String dst, Matrix matrix) {
        Rect bounds = getImageBounds(src);
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (Math.max(bounds.width(), bounds.height()) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap == null) {
            return false;
        }
        Matrix m = matrix != null ? new Matrix(matrix) : new Matrix();
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        m.preScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        OutputStream out = null;
        try {
            out = new FileOutputStream(dst);
            return result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // nothing left to do
                }
            }
        }
    }
}
