/*
 * Hosts the login flow in one activity. On first creation it adds either the login or the register
 * fragment to the content container and passes the intent extras to it as arguments. The FIRST_TAG
 * extra makes the choice: registerTag opens registration, while loginTag, any other value, a
 * missing value or no extras at all open login. When the activity is recreated from saved state
 * nothing is added, because the fragment manager restores the earlier fragments.
 */
package com.yy.ent.whistle.mobile.ui.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

public class LoginActivity extends BaseActivity {
    public static final String FIRST_TAG = "FIRST_TAG";

    public static final String loginTag = "login_tag";
    public static final String registerTag = "register_tag";

    private void initLoginFragment() {
        final Fragment fragment = new LoginFragment();
        fragment.setArguments(getIntent().getExtras());

        // Tagged with the class name so the fragment can be looked up again by tag.
        getSupportFragmentManager().beginTransaction().add(R.id.content, fragment, LoginFragment.class.getName())
                .commit();
    }

    private void initRegisterFragment() {
        final Fragment fragment = new RegisterFragment();
        fragment.setArguments(getIntent().getExtras());

        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, fragment, RegisterFragment.class.getName()).commit();
    }

    /** navigateTo (register, find password) stacks its pages in the same container as login. */
    @Override
    public int getContainerResId() {
        return R.id.content;
    }

    private void setupActionBar() {
        // getSupportActionBar is used without a null check, so the activity's theme must supply an
        // action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setTitle("注册");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        configStatusBar();
        setupActionBar();
        if (savedInstanceState == null) {
            if (getIntent().getExtras() == null) {
                initLoginFragment();
            } else {
                // The nested tests reduce to: registerTag gives register, and everything else
                // gives login.
                if (!loginTag.equals(getIntent().getExtras().getString(FIRST_TAG))) {
                    if (registerTag.equals(getIntent().getExtras().getString(FIRST_TAG))) {
                        initRegisterFragment();
                    } else {
                        initLoginFragment();
                    }
                } else {
                    initLoginFragment();
                }
            }
        }
    }
}
