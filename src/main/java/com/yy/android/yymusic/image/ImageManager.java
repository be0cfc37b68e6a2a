package com.yy.android.yymusic.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.util.log.Logger2;

import java.io.File;

/**
 * The app's own image loader on Universal Image Loader: an instance of its own, with its disk
 * cache in the folder given to init, apart from the UIL singleton that WhistleApp configures for
 * the screens' plain images. It shows blurred backdrops and loads bitmaps for the notification
 * and the lock screen.
 */
public final class ImageManager {

    /** The side, in pixels, the image is shrunk to before it is blurred. */
    private static final int BLUR_SIZE = 64;
    private static final int BLUR_RADIUS = 3;

    private static final ImageManager INSTANCE = new ImageManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RequestQueue requestQueue = new RequestQueue();
    private volatile ImageLoader loader;

    private ImageManager() {
    }

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param dir the image cache's folder, relative to the app's cache dir
     */
    public synchronized void init(Context context, String dir) {
        if (loader != null) {
            return;
        }
        File folder = new File(context.getCacheDir(), dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            Logger2.warn(this, "cannot create image cache dir %s", folder);
        }
        ImageLoader own = new ImageLoader() {
        };
        own.init(new ImageLoaderConfiguration.Builder(context)
                .diskCache(new UnlimitedDiskCache(folder))
                .build());
        loader = own;
    }

    /**
     * Shows the image at url blurred in view: defRes while it loads, errRes when it fails or url
     * is empty (0 for none).
     */
    public void loadImage(String url, ImageView view, int defRes, int errRes) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defRes)
                .showImageForEmptyUri(errRes)
                .showImageOnFail(errRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .postProcessor(BLUR)
                .build();
        loader.displayImage(url, view, options);
    }

    /** Shows the image at url in view. */
    public void displayImage(String url, ImageView view, ImageOptions options) {
        DisplayImageOptions display = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(options.config)
                .build();
        loader.displayImage(url, view, display);
    }

    /**
     * A load of the image at url for use outside a view; it starts when added to
     * getRequestQueue(). The callback gets an ImageResult on the main thread.
     */
    public ImageRequest loadImage(String url, ImageOptions options, Context context, boolean cacheInMemory,
            ResponseCallback callback, ErrorCallback errorCallback) {
        return new ImageRequest(url, options, context, cacheInMemory, callback, errorCallback);
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /**
     * Empties the memory and disk caches of this loader and of the UIL singleton, off the main
     * thread; the outcome comes back on the main thread.
     */
    public void clearCache(final ResponseCallback callback, final ErrorCallback errorCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RequestError error = null;
                try {
                    clear(loader);
                    ImageLoader shared = ImageLoader.getInstance();
                    if (shared.isInited()) {
                        clear(shared);
                    }
                } catch (RuntimeException e) {
                    Logger2.error(ImageManager.this, e);
                    error = new RequestError(e);
                }
                final RequestError failure = error;
                mainHandler.post(new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        if (failure == null) {
                            if (callback != null) {
                                callback.onResponse(null);
                            }
                        } else if (errorCallback != null) {
                            errorCallback.onError(failure);
                        }
                    }
                });
            }
        }, "image-cache-clear").start();
    }

    private static void clear(ImageLoader imageLoader) {
        if (imageLoader != null) {
            imageLoader.clearMemoryCache();
            imageLoader.clearDiskCache();
        }
    }

    /**
     * Runs the ImageRequests added to it.
     */
    public final class RequestQueue {

        private RequestQueue() {
        }

        public void add(final ImageRequest request) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(request.cacheInMemory)
                    .cacheOnDisk(true)
                    .bitmapConfig(request.options.config)
                    .handler(mainHandler)
                    .build();
            // No uri in the aware: its id is its own, so two loads of one url do not cancel
            // each other.
            NonViewAware target = new NonViewAware(
                    new ImageSize(request.options.maxWidth, request.options.maxHeight), ViewScaleType.FIT_INSIDE);
            loader.displayImage(request.url, target, options, new SimpleImageLoadingListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (request.callback != null) {
                        BitmapDrawable drawable = loadedImage != null
                                ? new BitmapDrawable(request.context.getResources(), loadedImage) : null;
                        request.callback.onResponse(new ImageResult(drawable, request));
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    if (request.errorCallback != null) {
                        request.errorCallback.onError(failReason.getCause() != null
                                ? new RequestError(failReason.getCause())
                                : new RequestError(String.valueOf(failReason.getType())));
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    if (request.errorCallback != null) {
                        request.errorCallback.onError(new RequestError("cancelled: " + imageUri));
                    }
                }
            });
        }
    }

    /** Shrinks the image and box-blurs it, for the blurred backdrops. */
    private static final BitmapProcessor BLUR = new BitmapProcessor() {
        @Override
        public Bitmap process(Bitmap source) {
            return blur(source);
        }
    };

    static Bitmap blur(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (width <= 0 || height <= 0) {
            return source;
        }
        float scale = Math.min(1f, (float) BLUR_SIZE / Math.max(width, height));
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[pixels.length];
        // two passes of a box blur come close to a gaussian one
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, w, h, BLUR_RADIUS, true);
            boxBlur(buffer, pixels, w, h, BLUR_RADIUS, false);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        if (small != source) {
            small.recycle();
        }
        return result;
    }

    /** One box-blur pass along rows (horizontal) or columns, from in to out. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0;
                int r = 0;
                int g = 0;
                int b = 0;
                int count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
