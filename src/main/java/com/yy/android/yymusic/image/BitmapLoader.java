package com.yy.android.yymusic.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image files no larger than needed.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /**
     * Decodes the file at path, skipping pixels (a power-of-two sample size) while the image stays
     * at least as large as the options' size. Null when the file is not an image.
     */
    public static Bitmap decodeSampledBitmapFile(String path, ImageOptions options) {
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, decode);
        decode.inSampleSize = sampleSize(decode.outWidth, decode.outHeight, options.maxWidth, options.maxHeight);
        decode.inJustDecodeBounds = false;
        decode.inPreferredConfig = options.config;
        return BitmapFactory.decodeFile(path, decode);
    }

    static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sampleSize;
        }
        while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
