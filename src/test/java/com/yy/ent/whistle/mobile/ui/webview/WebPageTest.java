/*
 * Opens the web screen the way a push tap does: the web link goes through MainActivity's
 * onNewIntent, and the JsSupportWebAcitivity that main then starts is built from its intent. The
 * tests call the bridge object registered on the WebView under JsApiInterface.NAME with a module,
 * a method, JSON arguments and a callback id, as a page script would. Answers come back either as
 * the call's return value or as a later javascript: URL that the screen loads, which ShadowWebView
 * records as the last loaded URL. Screens that the bridge opens are read from the web activity's
 * started intents.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.albums.AlbumSongGroupActivity;
import com.yy.ent.whistle.mobile.ui.login.LoginActivity;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

/**
 * A web link (here from a push tap) opens the web screen on its page with the app's user agent and
 * the JS bridge; the page's bridge calls are answered on the screen and through its callback, and
 * open the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * The page is served by the stub server on a fixed local port.
     */
    private static final String PAGE = "http://127.0.0.1:8765/api.html";

    @Before
    public void setUp() throws Exception {
        // Each test launches its own main screen after the server is up.
        JobTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    /** A web link (here from a push tap) in the running main screen: the web screen it opens. */
    private static JsSupportWebAcitivity openPage(MainActivity main) throws Exception {
        AppNavigator.openMainWithAction(RuntimeEnvironment.getApplication(),
                "yymusic://web/url/" + Uri.encode(PAGE));
        // The intent started from the application context is recorded by the shadow application,
        // not by main.
        Intent push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The running main screen gets the intent (single top, clear top).
        java.lang.reflect.Method onNewIntent = android.app.Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        // onNewIntent is protected, so it is reached by reflection; invoking the method declared
        // on Activity still runs MainActivity's override.
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(main, push);
        // main opens the web screen after handling the intent, so the test waits until a started
        // activity is queued.
        JobTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 5);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(JsSupportWebAcitivity.class.getName(), open.getComponent().getClassName());
        // setup runs the activity through create, start and resume, which loads the page.
        return Robolectric.buildActivity(JsSupportWebAcitivity.class, open).setup().get();
    }

    @Test
    public void aWebLinkOpensThePageWithItsBridge() throws Exception {
        MainActivity main = JobTestSupport.launchMain();
        JsSupportWebAcitivity web = openPage(main);
        WebView view = (WebView) web.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(view);
        // The first load is awaited before the settings are checked.
        JobTestSupport.waitFor(() -> PAGE.equals(shadow.getLastLoadedUrl()), 5);
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // The user agent must carry the app's own marker so that the page can recognise the app.
        assertTrue(view.getSettings().getUserAgentString().contains(" music(appid:1.0.0,"));
        // The page reports its title, as the engine does for every page: it shows on the bar.
        shadow.getWebChromeClient().onReceivedTitle(view, "Quiz Night");
        assertEquals("Quiz Night", ((android.widget.TextView) web.findViewById(R.id.action_bar_center_text)).getText().toString());

        // The bridge is the object the screen registered with addJavascriptInterface, fetched back
        // from the shadow.
        JsApiInterface bridge = (JsApiInterface) shadow.getJavascriptInterface(JsApiInterface.NAME);
        // An empty callback id asks for the toast with no answer back to the page.
        bridge.invoke("ui", "toast", "{\"msg\":\"hello page\",\"duration\":\"0\"}", "");
        JobTestSupport.waitFor(() -> "hello page".equals(ShadowToast.getTextOfLatestToast()), 5);
        // getApiVersion returns its JSON right away and also, given callback id cb7, loads a
        // javascript: URL that hands the same answer to the page's callback.
        String version = bridge.invoke("data", "getApiVersion", "{}", "cb7");
        assertTrue(version, version.contains("\"version\":\"1\""));
        JobTestSupport.waitFor(() -> shadow.getLastLoadedUrl().startsWith(
                "javascript:try{window.musicApiBridge.invokeWebMethod('cb7'"), 5);

        // The page's alert: its buttons side by side; a tap answers the button's index.
        bridge.invoke("ui", "alert", "{\"title\":\"Quiz\",\"msg\":\"Go on?\",\"buttons\":[\"No\",\"Yes\"]}", "cb8");
        // The alert is a dialog, so the wait is for Robolectric's latest dialog.
        JobTestSupport.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null, 5);
        android.view.ViewGroup buttons = (android.view.ViewGroup) org.robolectric.shadows.ShadowDialog
                .getLatestDialog().findViewById(R.id.bottom_button_layout);
        // Child 2 is the second button, "Yes": another view sits between the two buttons, as the
        // answer's index 1 checked below shows.
        JobTestSupport.tap(buttons.getChildAt(2));
        JobTestSupport.waitFor(() -> shadow.getLastLoadedUrl().startsWith(
                "javascript:try{window.musicApiBridge.invokeWebMethod('cb8'"), 5);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().contains("\"index\":1"));
    }

    @Test
    public void thePageOpensAnAlbumAndTheLoginScreen() throws Exception {
        JsSupportWebAcitivity web = openPage(JobTestSupport.launchMain());
        JsApiInterface bridge = (JsApiInterface) shadowOf((WebView) web.findViewById(R.id.webview))
                .getJavascriptInterface(JsApiInterface.NAME);
        // The album id is looked up by name in the stub server's store rather than written into
        // the test.
        String album = StubServer.get().getStore().idOf("albumName", "Night Drive");
        bridge.invoke("ui", "openAlbum", "{\"albumId\":\"" + album + "\"}", "");
        // openAlbum starts the album screen at once, so the intent is read without waiting.
        Intent albumPage = shadowOf(web).getNextStartedActivity();
        assertEquals(AlbumSongGroupActivity.class.getName(), albumPage.getComponent().getClassName());
        // The album id has to arrive as the songGroupId extra.
        assertEquals(album, albumPage.getStringExtra("songGroupId"));

        bridge.invoke("ui", "openLogin", "{}", "");
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }
}
