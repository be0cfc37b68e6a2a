package com.yy.ent.whistle.mobile.ui.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

/**
 * Hosts the settings screen (SettingFragment). Opened by AppNavigator.openSettings.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_activity);
        configStatusBar();
        // After a restore the fragment manager brings the fragment back by itself.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, SettingFragment.class.getName(), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerResId(), fragment, SettingFragment.class.getName()).commit();
        }
    }
}
