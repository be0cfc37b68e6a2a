package com.yy.android.yymusic.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

/**
 * How an image is decoded: the largest size worth decoding and the pixel format.
 */
public class ImageOptions {

    public final int maxWidth;
    public final int maxHeight;
    public final Bitmap.Config config;

    public ImageOptions(int maxWidth, int maxHeight, Bitmap.Config config) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.config = config;
    }

    /**
     * Screen-sized, ARGB_8888: an image never needs more pixels than the screen shows.
     */
    public static ImageOptions defaultOptions() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new ImageOptions(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
    }
}
