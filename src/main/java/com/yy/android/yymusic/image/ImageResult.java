package com.yy.android.yymusic.image;

import android.graphics.drawable.BitmapDrawable;

/**
 * A loaded image and the request it answers.
 */
public class ImageResult {

    public final BitmapDrawable drawable;
    public final ImageRequest request;

    public ImageResult(BitmapDrawable drawable, ImageRequest request) {
        this.drawable = drawable;
        this.request = request;
    }
}
