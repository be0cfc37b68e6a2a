package com.yy.ent.whistle.mobile.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Image display options for Universal Image Loader, and the few display calls the screens share.
 * Every option set caches in memory and on disk; one with a default image shows it while loading,
 * for an empty url and when loading fails.
 */
public final class DisplayOptions {

    private DisplayOptions() {
    }

    /**
     * Options that show this drawable resource until (or instead of) the image.
     */
    public static DisplayImageOptions withDefaultImage(int defaultRes) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    /**
     * Options that show this drawable until (or instead of) the image.
     */
    public static DisplayImageOptions withDefaultDrawable(Drawable defaultDrawable) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultDrawable)
                .showImageForEmptyUri(defaultDrawable)
                .showImageOnFail(defaultDrawable)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    private static DisplayImageOptions cached() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    /**
     * Shows the image at this url.
     */
    public static void displayImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, cached());
    }

    /**
     * Shows the image at this url, with this drawable resource until (or instead of) it.
     */
    public static void displayImage(String url, int defaultRes, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, withDefaultImage(defaultRes));
    }

    /**
     * Shows the image file at this path on the device.
     */
    public static void displayLocalImage(String path, ImageView imageView) {
        ImageLoader.getInstance().displayImage("file://" + path, imageView, cached());
    }

    /**
     * Shows the drawable resource with this id.
     */
    public static void displayResource(long resId, ImageView imageView) {
        ImageLoader.getInstance().displayImage("drawable://" + resId, imageView, cached());
    }
}
