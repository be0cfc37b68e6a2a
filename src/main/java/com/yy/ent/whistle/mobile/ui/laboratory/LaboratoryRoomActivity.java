/*
 * Provides a test screen with two tap targets. One opens a web page in the app's web view, using
 * the URL typed into the edit field; the other opens the environment settings screen. onCreate
 * inflates the layout and sets up the status bar. It then calls findViews to bind the three views
 * and initViews to register this activity as their click listener, so findViews must run first.
 */
package com.yy.ent.whistle.mobile.ui.laboratory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

public class LaboratoryRoomActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTextView;
    private EditText mEditText;
    private View envSettings;

    private void findViews() {
        mTextView = (TextView) findViewById(R.id.webView_test);
        mEditText = (EditText) findViewById(R.id.url_edit);
        envSettings = findViewById(R.id.env_setting);
    }

    private void initViews() {
        mTextView.setOnClickListener(this);
        // The edit field gets no listener; its text is only read when the test view is clicked.
        envSettings.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.webView_test:
                // The field is read at click time, so whatever it holds at the moment of the tap
                // is used.
                String url = mEditText.getText().toString();
                // An empty URL field falls back to the test page (string laboratory_test_page_url).
                // Any other text is passed on exactly as typed.
                if (TextUtils.isEmpty(url)) {
                    AppNavigator.openWebPage(this, getString(R.string.laboratory_test_page_url),
                            "Test WebView", 0);
                } else {
                    AppNavigator.openWebPage(this, url, "Test WebView", 0);
                }
                break;
            case R.id.env_setting:
                AppNavigator.openEnvSettings(this);
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_laboratory_room_activity);

        configStatusBar();

        findViews();
        initViews();
    }
}
