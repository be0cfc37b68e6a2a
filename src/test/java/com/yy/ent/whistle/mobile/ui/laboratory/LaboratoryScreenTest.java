/*
 * Opens the laboratory screen through AppNavigator from a launched main screen and checks its two
 * actions. The web test button starts the web screen with either the typed address or the test
 * page resource. The environment button opens a screen whose saved choice is checked after pause.
 * The first test briefly starts the stub server to fetch the test page itself, and stops it again.
 * The second relies on the build being a release, where the environment stays on product whatever
 * is tapped.
 */
package com.yy.ent.whistle.mobile.ui.laboratory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.yy.ent.whistle.mobile.JobTestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.prefs.ConfigStore;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.common.Env;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.settings.EnvSettingActivity;
import com.yy.ent.whistle.mobile.ui.webview.JsSupportWebAcitivity;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The laboratory (the settings row of non-release builds ends in AppNavigator.openLaboratory):
 * a typed address, or else the test page, opens in the web screen; the environment screen shows
 * the environment in force and, in this release build, keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaboratoryScreenTest {

    private LaboratoryRoomActivity lab;

    @Before
    public void setUp() {
        MainActivity main = JobTestSupport.launchMain();
        AppNavigator.openLaboratory(main);
        // The activity is built from the intent AppNavigator started, the same way a tap would
        // reach it.
        lab = Robolectric.buildActivity(LaboratoryRoomActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anEmptyAddressOpensTheTestPageAndATypedOneItself() throws Exception {
        // With the address box empty, the button falls back to the laboratory_test_page_url
        // string.
        tap(lab.findViewById(R.id.webView_test));
        Intent open = shadowOf(lab).getNextStartedActivity();
        assertEquals(JsSupportWebAcitivity.class.getName(), open.getComponent().getClassName());
        assertEquals(lab.getString(R.string.laboratory_test_page_url), open.getStringExtra(JsSupportWebAcitivity.WEB_URL));
        // The server has the page, and it calls the bridge the app injects.
        JobTestSupport.startServer();
        try (java.io.InputStream page = new java.net.URL(open.getStringExtra(JsSupportWebAcitivity.WEB_URL)).openStream()) {
            // readAllBytes needs Java 9 or later on the test JVM; the page must call the bridge
            // object's invoke method.
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("musicApiBridge.invoke("));
        } finally {
            stubserver.StubServer.stop();
        }

        ((EditText) lab.findViewById(R.id.url_edit)).setText("http://127.0.0.1:8765/album/201");
        // A non-empty address is passed through unchanged as the WEB_URL extra.
        tap(lab.findViewById(R.id.webView_test));
        assertEquals("http://127.0.0.1:8765/album/201",
                shadowOf(lab).getNextStartedActivity().getStringExtra(JsSupportWebAcitivity.WEB_URL));
    }

    @Test
    public void theEnvironmentScreenKeepsProductInARelease() {
        tap(lab.findViewById(R.id.env_setting));
        Intent open = shadowOf(lab).getNextStartedActivity();
        ActivityController<EnvSettingActivity> env = Robolectric.buildActivity(EnvSettingActivity.class, open).setup();
        // Product is checked on opening because it is the environment in force.
        assertTrue(((RadioButton) env.get().findViewById(R.id.rb_uri_setting_product)).isChecked());
        tap(env.get().findViewById(R.id.rb_uri_setting_test));
        assertTrue(!((RadioButton) env.get().findViewById(R.id.rb_uri_setting_product)).isChecked());
        // Pausing is when the screen could save a choice; getInt still returning its -1 default
        // shows nothing was written.
        env.pause();
        assertEquals(-1, ConfigStore.getInstance(RuntimeEnvironment.getApplication()).getInt("PREF_URI_SETTING", -1));
        // Env still reports PRODUCT, even though the test radio was tapped.
        assertEquals(Env.UriSetting.PRODUCT, Env.getUriSetting());
    }
}
