/*
 * Points the image manager at a cache subfolder, puts one file there, and asks for the cache to be
 * cleared. It then pumps the main looper until the success callback has run, and checks that it
 * ran exactly once and that the file is gone.
 */
package com.yy.android.yymusic.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.http.ResponseCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Clearing the image cache (the settings' cache cleaning) empties the disk cache folder that
 * init gave the image manager, and then reports success on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageManagerTest {

    @Test
    public void clearCacheEmptiesTheDiskCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manager lives for the process; another test's app may have set it up already.
        java.lang.reflect.Field loader = ImageManager.class.getDeclaredField("loader");
        loader.setAccessible(true);
        // Clears the singleton's private loader field, so state from an earlier init does not
        // carry into this test.
        loader.set(ImageManager.getInstance(), null);
        // The folder is given relative to the cache directory. The next line builds the same path
        // by hand, and writing the file into it requires that init has created the folder.
        ImageManager.getInstance().init(context, "fenbenor" + File.separator + "image");
        File dir = new File(context.getCacheDir(), "fenbenor" + File.separator + "image");
        // The name has no meaning of its own; any file inside the folder must be removed.
        File cached = new File(dir, "1234567890");
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[] {1, 2, 3});
        out.close();
        final AtomicInteger cleared = new AtomicInteger();

        ImageManager.getInstance().clearCache(new ResponseCallback<Object>() {
            @Override
            public void onResponse(Object response) {
                // Success has to be reported on the main thread, not on the thread that deleted
                // the files.
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                cleared.incrementAndGet();
            }
        }, new ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                throw new AssertionError(error);
            }
        });
        // The callback is posted to the main looper, which runs only when idled here.
        long deadline = System.currentTimeMillis() + 10000;
        while (cleared.get() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(1, cleared.get());
        assertFalse(cached.exists());
    }
}
