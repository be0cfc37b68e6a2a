/*
 * Checks where ExceptionDispatcher sends CoreError codes and app exceptions once the handler
 * classes are registered, by watching three recorders. PageClient, registered with CoreManager,
 * collects network-error notices. RecordingStats, registered with ServiceLocator in place of
 * StatisticsApi, collects reported values. Robolectric's ShadowToast captures the toasts. With the
 * boolean argument to dispatchResponse set to true, the tested network and server codes notify the
 * page. With it set to false, they show a toast instead.
 */
package com.yy.ent.whistle.mobile.exceptions.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.CommonFilterClient;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.exceptions.exceptions.FileNotExistToPlayException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NoPlayFocusException;
import com.yy.ent.whistle.mobile.exceptions.exceptions.NotAllowPlayInMobileException;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * CoreError codes and app exceptions reach the handler registered for their type, as WhistleApp
 * registers them: network and server errors notify the page or toast, wifi-only toasts, play
 * errors are reported (and a missing file toasts), login codes toast on a screen, unknown codes
 * only reach the logging base.
 */
@RunWith(RobolectricTestRunner.class)

public class ExceptionDispatcherTest {

    /** Records the page notices sent to CommonFilterClient. */
    public static final class PageClient implements CommonFilterClient {
        /**
         * Codes are kept in arrival order, so tests can compare whole sequences; every other
         * callback is ignored.
         */
        final List<Integer> networkErrors = new ArrayList<Integer>();

        @Override
        public void onTrafficForbidden(int errCode) {
        }

        @Override
        public void onNetworkError(int errCode) {
            networkErrors.add(errCode);
        }

        @Override
        public void onNetworkTimeout(int errCode) {
        }

        @Override
        public void onNeedLogin(int errCode) {
        }
    }

    /** Records what the play handler reports. */
    public static final class RecordingStats implements StatisticsApi {
        /**
         * Static because the class, not an instance, is given to ServiceLocator, so the test can
         * only read results here; setUp clears it because it outlives each test.
         */
        static final List<String> values = new ArrayList<String>();

        public void init(Context context) { }
        public void release() { }
        public void setUserId(long uid) { }
        public void onEvent(long uid, String event, String label) { }
        public void onEventWithParams(long uid, String event, String label, Map<String, String> params) { }
        public void onEventStart(String event) { }
        public void onEventEnd(long uid, String event) { }
        public void beginDuration(String event) { }
        public void reportDuration(long uid, String event) { }
        public void reportSearch(long uid, String event, String keyword) { }

        /**
         * Stored as event:value, for example MusicPlay:gone for a FileNotExistToPlayException with
         * message gone.
         */
        public void reportValue(long uid, String event, String value) {
            values.add(event + ":" + value);
        }
    }

    private Context context;
    private PageClient page;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ExceptionDispatcher.registerHandler(ExceptionHandlerBase.class);
        ExceptionDispatcher.registerHandler(ServerExceptionHandler.class);
        ExceptionDispatcher.registerHandler(NetworkExceptionHandler.class);
        ExceptionDispatcher.registerHandler(PlayExceptionHandler.class);
        ExceptionDispatcher.registerHandler(NotAllowDownloadHandler.class);
        ExceptionDispatcher.registerHandler(LoginExceptionHandler.class);
        // Registered before any dispatch, so the play handler reports into RecordingStats.
        ServiceLocator.register(StatisticsApi.class, RecordingStats.class);
        RecordingStats.values.clear();
        page = new PageClient();
        // Unregistered in tearDown, so a later test's dispatches never reach this test's list.
        CoreManager.register(page);
    }

    @After
    public void tearDown() {
        CoreManager.unregister(page);
    }

    private static CoreError error(int code) {
        // The message is built from the code, for example e1003, and the third argument is null.
        return new CoreError(code, "e" + code, null);
    }

    private String lastToast() {
        // Toasts go through the main looper, so pending work has to run before the latest toast is
        // read.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void networkAndServerErrorsNotifyThePageOrToast() {
        ExceptionDispatcher.dispatchResponse(context, error(1000), true);
        ExceptionDispatcher.dispatchResponse(context, error(1002), true);
        ExceptionDispatcher.dispatchResponse(context, error(1003), true);
        // Traced: 1000 is reported as 1000, 1002 is also reported as 1000, and 1003 stays 1003. No
        // toast is shown while the flag is true.
        assertEquals(java.util.Arrays.asList(1000, 1000, 1003), page.networkErrors);
        assertEquals(0, ShadowToast.shownToastCount());

        ExceptionDispatcher.dispatchResponse(context, error(1003), false);
        assertEquals(context.getString(R.string.str_network_server_error), lastToast());
        ExceptionDispatcher.dispatchResponse(context, error(1002), false);
        assertEquals(context.getString(R.string.network_not_capable), lastToast());
        assertEquals(3, page.networkErrors.size());
    }

    @Test
    public void wifiOnlyErrorToastsAndNotifiesWhenAsked() {
        ExceptionDispatcher.dispatchResponse(context, error(1009), false);
        assertEquals(context.getString(R.string.access_only_wifi_tips), lastToast());
        assertTrue(page.networkErrors.isEmpty());
        ExceptionDispatcher.dispatchResponse(context, error(1009), true);
        // With the flag true, 1009 reaches the page as 1000, like 1002 does.
        assertEquals(java.util.Arrays.asList(1000), page.networkErrors);
    }

    @Test
    public void playErrorsReachThePlayHandler() {
        ExceptionDispatcher.dispatch(context, new NoPlayFocusException("no focus"));
        ExceptionDispatcher.dispatch(context, new NotAllowPlayInMobileException("3g"));
        // These two exceptions are reported with their messages as MusicPlay values.
        assertEquals(java.util.Arrays.asList("MusicPlay:no focus", "MusicPlay:3g"), RecordingStats.values);

        ExceptionDispatcher.dispatch(context, new FileNotExistToPlayException("gone"));
        // A missing file both toasts and reports, adding the third recorded value.
        assertEquals(context.getString(R.string.error_info_play_no_file), lastToast());
        assertEquals("MusicPlay:gone", RecordingStats.values.get(2));
    }

    @Test
    public void loginCodesReachTheLoginHandlerOnAScreen() {
        org.robolectric.android.controller.ActivityController<BaseActivity> controller =
                Robolectric.buildActivity(BaseActivity.class);
        // The theme is set before create, because an AppCompat activity needs an AppCompat theme.
        // The activity is only created here, never started or resumed.
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        BaseActivity activity = controller.create().get();
        ExceptionDispatcher.dispatchResponse(activity, error(1007), true);
        // The expected texts are fixed literals rather than resource lookups, compared exactly.
        assertEquals("\u77ed\u4fe1\u9a8c\u8bc1\u7801\u9519\u8bef", lastToast());
        ExceptionDispatcher.dispatchResponse(activity, error(2006), true);
        assertEquals("\u6ce8\u518c\u5931\u8d25\uff0c\u7528\u6237\u5df2\u5b58\u5728", lastToast());
        assertTrue(page.networkErrors.isEmpty());
    }

    @Test
    public void otherCodesOnlyReachTheLoggingBase() {
        // An unregistered code, a code with no handler, and a null error each leave all three
        // recorders empty. The null case also shows that dispatchResponse does not throw on null.
        ExceptionDispatcher.dispatchResponse(context, error(1004), true);
        ExceptionDispatcher.dispatchResponse(context, error(4242), true);
        ExceptionDispatcher.dispatchResponse(context, null, true);
        assertTrue(page.networkErrors.isEmpty());
        assertTrue(RecordingStats.values.isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
