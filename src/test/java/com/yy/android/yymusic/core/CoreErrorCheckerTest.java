/*
 * Checks how CoreErrorChecker's two static checks report failure. Each check is called through a
 * small helper that catches the CoreException and returns its error code, or 0 when nothing is
 * thrown. One test feeds HttpResponse objects carrying different request errors, a null response,
 * a null body and a real body. The other swaps the active network reported by Robolectric's shadow
 * ConnectivityManager and toggles NetworkFlags.wifiAccessOnly. setUp gives BasicConfig the
 * application context before any check runs, and tearDown resets the static Wi-Fi flag so it
 * cannot leak into later tests.
 */
package com.yy.android.yymusic.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.core.settings.NetworkFlags;
import com.yy.android.yymusic.http.AuthFailureError;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.NetworkError;
import com.yy.android.yymusic.http.NetworkResponse;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.http.ServerError;
import com.yy.android.yymusic.http.TimeoutError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;

/**
 * How CoreErrorChecker turns a failed request, an empty answer or the network state into the
 * CoreError code the screens show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreErrorCheckerTest {

    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        Context ctx = RuntimeEnvironment.getApplication();
        BasicConfig.INSTANCE.setAppContext(ctx);
        // This is the same context handed to BasicConfig, so network states set on this manager's
        // shadow are the ones the network check sees.
        connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @After
    public void tearDown() {
        NetworkFlags.wifiAccessOnly = false;
    }

    /**
     * Returns 0 to mean nothing was thrown, so a thrown code of 0 would look like success; every
     * code the tests expect is nonzero.
     */
    private static int codeFor(HttpResponse<?> response) {
        try {
            CoreErrorChecker.checkResponseThrowException(response);
        } catch (CoreException e) {
            return e.getError().code;
        }
        return 0;
    }

    private static int networkCode() {
        try {
            CoreErrorChecker.checkNetworkAccessableThrowException();
        } catch (CoreException e) {
            return e.getError().code;
        }
        return 0;
    }

    private void setNetwork(int type, boolean connected) {
        // The detailed state and the plain state are flipped together so the info stays
        // consistent. The subtype and the availability flag are fixed, so only the type and the
        // connected flag vary between cases.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, TelephonyManager.NETWORK_TYPE_LTE, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(info);
    }

    @Test
    public void requestFailuresMapToCoreErrorCodes() {
        // One 500 response is shared by the server and auth failures, so the expected code depends
        // only on the error class, not on the response.
        NetworkResponse served = new NetworkResponse(500, new byte[0], Collections.<String, String>emptyMap());
        assertEquals(1002, codeFor(new HttpResponse<Object>(null, new TimeoutError(new Exception()))));
        assertEquals(1000, codeFor(new HttpResponse<Object>(null, new NetworkError(new Exception()))));
        assertEquals(1003, codeFor(new HttpResponse<Object>(null, new ServerError(served))));
        assertEquals(2004, codeFor(new HttpResponse<Object>(null, new AuthFailureError(served))));
        assertEquals(1003, codeFor(new HttpResponse<Object>(null, new RequestError("parse"))));
        // no answer at all, or an answer without a body, is a server error
        assertEquals(1003, codeFor(null));
        assertEquals(1003, codeFor(new HttpResponse<Object>(null, null)));
        // A body with no error passes the check, so the helper's 0 shows that nothing was thrown.
        assertEquals(0, codeFor(new HttpResponse<Object>("body", null)));
    }

    @Test
    public void networkStateMapsToCoreErrorCodes() {
        // Having no active network at all gives the same code, 1000, as a known but disconnected
        // one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(1000, networkCode());

        setNetwork(ConnectivityManager.TYPE_MOBILE, false);
        assertEquals(1000, networkCode());

        setNetwork(ConnectivityManager.TYPE_MOBILE, true);
        assertEquals(0, networkCode());
        // With the flag set, the connected mobile network that just passed now gives 1009.
        // Switching to Wi-Fi below clears it without resetting the flag.
        NetworkFlags.wifiAccessOnly = true;
        assertEquals(1009, networkCode());

        setNetwork(ConnectivityManager.TYPE_WIFI, true);
        assertEquals(0, networkCode());
    }
}
