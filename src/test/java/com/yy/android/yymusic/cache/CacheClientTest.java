/*
 * Runs the cache client under Robolectric with the app context and cache directory name set before
 * each test. One test writes values of three shapes through the default client and reads them from
 * a second client opened on the same directory; another drives the per-user client through
 * sign-in, repeated sign-in, sign-out and a switch of user; the third waits for an async callback
 * by polling the main looper.
 */
package com.yy.android.yymusic.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.internal.LinkedTreeMap;
import com.yy.android.yymusic.config.BasicConfig;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Cached values are read back, with their own types, by a client made anew over the same files
 * (as after a restart); the user's cache goes away on sign-out and is there again on the next
 * sign-in; an async read answers on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheClientTest {

    /**
     * Package-private fields only; reading it back as Tags requires the cache to restore the
     * concrete class, not a generic map.
     */
    public static class Tags {
        String name;
        String tagIds;
    }

    @Before
    public void setUp() {
        BasicConfig.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        // Set ahead of any factory call, so the clients place their files under this cache
        // directory.
        BasicConfig.INSTANCE.setCacheDir("fenbenor");
    }

    @Test
    public void valuesSurviveARestartWithTheirTypes() {
        CacheClient client = CacheClientFactory.getDefaultClient();
        LinkedTreeMap<String, String> readTimes = new LinkedTreeMap<String, String>();
        readTimes.put("42", "1500000000000");
        Tags tags = new Tags();
        tags.name = "rock";
        tags.tagIds = "1,2";
        client.put("account", "13800000000");
        client.put("readTimes", readTimes);
        client.put("tags", tags);
        client.put("gone", "x");
        // The removed key must read null from the second client, so removal has to reach the files
        // too.
        client.remove("gone");

        // A client built directly on cache/default under the cache directory plays the app after a
        // restart.
        CacheClient restarted = new CacheClient(new File(BasicConfig.INSTANCE.getCacheDir(), "cache/default"));
        assertEquals("13800000000", restarted.get("account"));
        assertEquals("1500000000000", ((LinkedTreeMap<?, ?>) restarted.get("readTimes")).get("42"));
        Tags back = (Tags) restarted.get("tags");
        assertEquals("rock", back.name);
        assertEquals("1,2", back.tagIds);
        assertNull(restarted.get("gone"));
    }

    @Test
    public void userCacheFollowsSignInAndOut() {
        BasicConfig.INSTANCE.registerPrivateCacheClient("7");
        CacheClient user = CacheClientFactory.getUserCacheClient();
        user.put("cache_music_group_dynimic_time", "t");
        BasicConfig.INSTANCE.registerPrivateCacheClient("7");
        // Registering the same user id again must keep the existing instance.
        assertSame(user, CacheClientFactory.getUserCacheClient());

        BasicConfig.INSTANCE.removePrivateCacheClient();
        assertNull(CacheClientFactory.getUserCacheClient());
        CacheClientFactory.initUserCacheClient("8");
        // A different user id gets its own store, so user 7's key is absent.
        assertNull(CacheClientFactory.getUserCacheClient().get("cache_music_group_dynimic_time"));
        CacheClientFactory.initUserCacheClient("7");
        // Signing back in as 7 finds the value written before sign-out.
        assertEquals("t", CacheClientFactory.getUserCacheClient().get("cache_music_group_dynimic_time"));
    }

    @Test
    public void asyncReadAnswersOnTheMainThread() throws Exception {
        CacheClientFactory.getDefaultClient().put("LoginFragmentACCOUNT", "user1");
        final AtomicReference<Object> value = new AtomicReference<Object>();
        final AtomicReference<Thread> thread = new AtomicReference<Thread>();
        CacheClientFactory.getDefaultClient().get("LoginFragmentACCOUNT", new CacheCallback() {
            @Override
            public void onCacheResult(Object v) {
                value.set(v);
                thread.set(Thread.currentThread());
            }
        });
        // Polls at most 200 times with 10 ms sleeps, about 2 s, idling the main looper each round
        // so the posted callback can run; stops once the callback has recorded its thread.
        for (int i = 0; i < 200 && thread.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("user1", value.get());
        assertTrue(thread.get() == Looper.getMainLooper().getThread());
    }
}
