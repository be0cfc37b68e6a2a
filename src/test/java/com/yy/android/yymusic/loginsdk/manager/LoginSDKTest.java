/*
 * Starts a StubServer on a free port before each test and points LoginSDK and LoginUriProvider at
 * it, then stops the server afterwards. Every test drives the SDK through its shared INSTANCE,
 * calling login, getTicket, register and logout synchronously. It then checks the isLogin state
 * those calls leave behind. The sign-up test reads the SMS code from the server's store by
 * reflection.
 */
package com.yy.android.yymusic.loginsdk.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.yy.android.yymusic.loginsdk.entity.StringPair;
import com.yy.android.yymusic.loginsdk.exception.PwdNotMatchException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

/**
 * The login SDK against the replacement server: signing in with a password and getting tickets,
 * a refused password, signing up and signing in with the same password, and an expired access
 * token refreshed with the refresh token when a ticket is asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginSDKTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port; getHost supplies the address the URI provider builds its
        // requests on.
        server = StubServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        LoginSDK.INSTANCE.init(app, "YOUR_APP_ID", "YOUR_APP_SECRET");
        LoginUriProvider.INSTANCE.init(server.getHost());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void signsInAndHandsOutTickets() throws Exception {
        assertFalse(LoginSDK.INSTANCE.isLogin());
        // A successful login returns true, while a refused password throws PwdNotMatchException,
        // so callers never see false for a bad password.
        assertTrue(LoginSDK.INSTANCE.login(new StringPair("13800000001", "whatever")));
        assertTrue(LoginSDK.INSTANCE.isLogin());
        // Each getTicket call fetches a new ticket beginning with "tk-", so two calls in a row
        // differ.
        String first = LoginSDK.INSTANCE.getTicket();
        String second = LoginSDK.INSTANCE.getTicket();
        assertTrue(first.startsWith("tk-"));
        assertNotEquals(first, second);

        // Logging out drops the login state, so isLogin turns false again.
        LoginSDK.INSTANCE.logout();
        assertFalse(LoginSDK.INSTANCE.isLogin());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        try {
            // A refused password throws and leaves isLogin false.
            LoginSDK.INSTANCE.login(new StringPair("13800000004", "not-the-password"));
            fail("signed in with a wrong password");
        } catch (PwdNotMatchException expected) {
            assertFalse(LoginSDK.INSTANCE.isLogin());
        }
    }

    @Test
    public void signedUpUserSignsInWithTheSamePasswordOnly() throws Exception {
        String phone = "13900000077";
        assertTrue(LoginSDK.INSTANCE.sendSmsCodeForRegister(phone));
        // Straight after a code is sent, canSendSms is false, so another request is held back.
        assertFalse(LoginSDK.INSTANCE.canSendSms());
        // The code comes from the server's store, since no SMS is actually sent.
        assertTrue(LoginSDK.INSTANCE.register(phone, "pa55word", smsCodeSentTo(phone), "Nick"));

        try {
            LoginSDK.INSTANCE.login(new StringPair(phone, "other"));
            fail("signed in with another password");
        } catch (PwdNotMatchException expected) {
            // the password goes out encrypted: a different one must not match
        }
        // Only the password given at registration signs in.
        assertTrue(LoginSDK.INSTANCE.login(new StringPair(phone, "pa55word")));
    }

    @Test
    public void expiredAccessTokenIsRefreshedForANewTicket() throws Exception {
        assertTrue(LoginSDK.INSTANCE.login(new StringPair("13800000002", "x")));
        String before = LoginSDK.INSTANCE.getTicket();

        // Robolectric's clock moves two hours ahead, past the token's one-hour life, so isLogin
        // now reports false.
        ShadowSystemClock.advanceBy(Duration.ofHours(2)); // access token and tickets live 1 h
        assertFalse(LoginSDK.INSTANCE.isLogin());

        // With the access token expired, getTicket uses the refresh token to get a new one, then a
        // new ticket. After that, isLogin is true again.
        String after = LoginSDK.INSTANCE.getTicket();
        assertTrue(after.startsWith("tk-"));
        assertNotEquals(before, after);
        assertTrue(LoginSDK.INSTANCE.isLogin());
    }

    /** The code the stand-in "sent" (it keeps it instead of sending an SMS). */
    @SuppressWarnings("unchecked")
    private String smsCodeSentTo(String phone) throws Exception {
        // The private smsCodes map, keyed by phone number, is read through reflection.
        Field f = server.getStore().getClass().getDeclaredField("smsCodes");
        f.setAccessible(true);
        return ((Map<String, String>) f.get(server.getStore())).get(phone);
    }
}
