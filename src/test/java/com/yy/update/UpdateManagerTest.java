/*
 * Checks the update SDK against a StubServer on a free port, passed in through the config's server
 * URL, and against a TemporaryFolder as its download dir. queryAndDownload calls init on the
 * UpdateManager singleton, then startDownload, whose error-code listener must get 200, then
 * checkUpdate, whose progress listener reports the total size and whether the download finished
 * well. The local waitFor idles the main looper between 20 ms sleeps so that callbacks posted to
 * it get to run. The malformed-address test calls HttpExecutor on its own and needs no server.
 */
package com.yy.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.yy.update.listener.ErrorCodeListener;
import com.yy.update.listener.ProgressListener;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * The update SDK against the replacement server, reached through its server-url setting: a
 * source version older than the server's is offered the update (code 200), and its APK is
 * downloaded, checked against the config's hash and stored under the download dir.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateManagerTest {

    /**
     * A fresh download dir for each test, deleted afterwards, so one test's APK or leftover file
     * never reaches another test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void tearDown() {
        // Stops the server that queryAndDownload started for the test.
        StubServer.stop();
    }

    @Test
    public void olderVersionIsOfferedAndItsApkDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long[] total = new long[1];
        assertTrue(queryAndDownload(app, total));
        // The downloaded APK is looked for under the download dir by the package name with the
        // suffix _1_1_0.apk.
        File apk = new File(temp.getRoot(), app.getPackageName() + "_1_1_0.apk");
        assertTrue(apk.isFile());
        // The total passed to onProgress must equal the stored file's length, so it counts the
        // whole APK.
        assertEquals(apk.length(), total[0]);
    }

    @Test
    public void leftoverPartialApkIsReplacedWhenTheServerSendsItWhole() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // an earlier download of this version was cut off after its first bytes
        FileOutputStream partial = new FileOutputStream(new File(temp.getRoot(), app.getPackageName() + "_1_1_0.apk.tmp"));
        // A .tmp file with the finished APK's name is what the SDK would resume from; these few
        // bytes stand for a cut-off head.
        partial.write(new byte[] {'P', 'K', 3, 4, 20, 0});
        partial.close();

        // the server ignores the resume's range and answers 200 with the whole APK
        assertTrue("the downloaded APK fails its hash check", queryAndDownload(app, new long[1]));
        // The finished APK must replace the partial file under its final name.
        assertTrue(new File(temp.getRoot(), app.getPackageName() + "_1_1_0.apk").isFile());
    }

    @Test
    public void aRequestToAMalformedAddressEndsInAnError() {
        final List<String> errors = new ArrayList<String>();
        // The port part of this address is not a number, so the request cannot be made.
        com.yy.update.net.HttpExecutor.getInstance().request("http://127.0.0.1:port/update/config.xml",
                new com.yy.update.net.HttpCallback() {
                    @Override
                    public void onResponse(int resCode, com.yy.update.net.HttpResponse response) {
                    }

                    @Override
                    public void onError(String error) {
                        errors.add(error);
                    }
                });
        // The error is checked right after the call, with no waiting, so it has to come back
        // within request itself, and exactly once.
        assertEquals(1, errors.size());
    }

    /**
     * Against a fresh server, asks whether version 1.0.0 has an update (it has), then downloads it;
     * answers whether the download succeeded, with its size in total[0].
     */
    private boolean queryAndDownload(Application app, final long[] total) throws Exception {
        // Port 0 lets the server pick a free port; getBaseUrl carries the chosen one.
        StubServer server = StubServer.start(0);
        UpdateManager manager = UpdateManager.getInstance();
        // init has to come before startDownload and checkUpdate, which read this config.
        manager.init(new UpdateConfigBuilder(app).setProductId("whistle").setSourceVersion("1.0.0")
                .setDownloadDir(temp.getRoot().getPath()).setDebug().setServerUrl(server.getBaseUrl()).build());

        final List<Integer> codes = new ArrayList<Integer>();
        assertTrue(manager.startDownload(new ErrorCodeListener() {
            @Override
            public void onError(int errCode) {
                codes.add(errCode);
            }
        }));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !codes.isEmpty();
            }
        });
        // Only the first code counts, and it must be 200.
        assertEquals(Integer.valueOf(200), codes.get(0));

        final List<Boolean> done = new ArrayList<Boolean>();
        assertTrue(manager.checkUpdate(new ProgressListener() {
            @Override
            public void onProgress(long totalSize, long progress) {
                total[0] = totalSize;
            }

            @Override
            public void onFinished(boolean downloadSuccess) {
                done.add(downloadSuccess);
            }
        }, null));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !done.isEmpty();
            }
        });
        // The first onFinished decides the answer; any later call is ignored.
        return done.get(0);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 1000 rounds of idling then sleeping 20 ms, so about 20 s plus idle time before
        // giving up.
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A condition still false after the last round fails the test here, with no message.
        assertTrue(condition.call());
    }
}
