/*
 * Shows one centred text view holding the app name and, on the next line, the version, with a
 * custom action bar titled with the about string. The action code is never checked, so a click on
 * any of that bar's actions closes the screen.
 */
package com.yy.ent.whistle.mobile.ui.about;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.AppInitializer;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.widget.ActionBarListener;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

/**
 * "About us": the app's name and version. Opened by AppNavigator.openAboutUs from Settings.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        // The version object's toString gives the second line. The text view is the whole content
        // view, so no layout resource is inflated.
        text.setText(getString(R.string.app_name) + "\n" + AppInitializer.getVersion(this).toString());
        setContentView(text);
        configStatusBar();
        applyActionBar();
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar actionBar = new EarDongActionBar(this);
        actionBar.setTitleRes(R.string.settings_about);
        actionBar.setListener(new ActionBarListener() {
            @Override
            public void onActionClick(int code) {
                finish();
            }
        });
        return actionBar;
    }
}
