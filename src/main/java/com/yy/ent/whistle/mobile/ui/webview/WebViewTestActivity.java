/*
 * Test screen that shows R.string.laboratory_test_page_url in a WebViewFragment tagged TEST_WEB.
 * onCreate only reads the URL; onResume adds the fragment on the first pass and on later passes
 * reuses the existing one, reattaching it when detached, so resuming does not add a duplicate.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

public class WebViewTestActivity extends BaseActivity {


    private WebViewFragment mWebView;

    private String mUrl;

    public static final String TEST_WEB = "SHARP_HOME_WEB";

    public static final String TEST_URL = "SHARP_HOME_URL";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_layout);
        configStatusBar();
        // An empty string here disables all fragment handling in onResume.
        mUrl = getString(R.string.laboratory_test_page_url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(mUrl)) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Looked up by tag so a fragment restored by the manager is found instead of a new one
            // being added.
            Fragment current = fm.findFragmentByTag(TEST_WEB);
            if (current == null) {
                mWebView = WebViewFragment.newInstance(mUrl);
                // commitAllowingStateLoss avoids the exception commit throws if state was already
                // saved.
                ft.add(R.id.web_content, mWebView, TEST_WEB).commitAllowingStateLoss();
            } else {
                if (current.isDetached()) {
                    ft.attach(current).commitAllowingStateLoss();
                } else if (!current.isAdded()) {
                    /**
                     * 内存被回收，需要再次add
                     */
                    ft.add(R.id.web_content, mWebView, TEST_WEB).commitAllowingStateLoss();
                } else if (current.isHidden()) {
                    ft.show(mWebView).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TEST_URL, mUrl);
    }

}
