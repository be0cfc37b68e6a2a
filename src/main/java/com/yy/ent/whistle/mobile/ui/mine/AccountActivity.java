package com.yy.ent.whistle.mobile.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

/**
 * 帐号 (AppNavigator.openAccount): hosts AccountFragment; the name editor opens over it in the same
 * container.
 */
public class AccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_activity);
        configStatusBar();
        // After a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, AccountFragment.class.getName(),
                    getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerResId(), fragment).commit();
        }
    }
}
