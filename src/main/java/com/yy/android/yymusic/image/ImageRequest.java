package com.yy.android.yymusic.image;

import android.content.Context;

import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.ResponseCallback;

/**
 * A load of one image that is not shown in a view; it starts when added to
 * ImageManager.getRequestQueue(). The callback gets an ImageResult.
 */
public class ImageRequest {

    final String url;
    final ImageOptions options;
    final Context context;
    /** false keeps the decoded bitmap out of the memory cache, so it is not shared. */
    final boolean cacheInMemory;
    final ResponseCallback callback;
    final ErrorCallback errorCallback;

    ImageRequest(String url, ImageOptions options, Context context, boolean cacheInMemory,
            ResponseCallback callback, ErrorCallback errorCallback) {
        this.url = url;
        this.options = options;
        this.context = context;
        this.cacheInMemory = cacheInMemory;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /** The image's address. */
    public String getKey() {
        return url;
    }
}
