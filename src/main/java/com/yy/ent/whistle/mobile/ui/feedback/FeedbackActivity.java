package com.yy.ent.whistle.mobile.ui.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

/**
 * Hosts the feedback screen (FeedbackFragment). The intent's extras ("from", "type" and the
 * songbookId / pbSongbookId the type asks for, see AppNavigator.openFeedback and
 * openSongBookFeedback) become the fragment's arguments.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_activity);
        configStatusBar();
        if (savedInstanceState == null) {
            addFragment(getIntent());
        }
    }

    /**
     * Started again with CLEAR_TOP|SINGLE_TOP: the new request replaces the shown one.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        addFragment(intent);
    }

    /**
     * The picture taker is started by this activity (TakePhotoDialogListener passes no fragment),
     * so its result is handed on to the feedback fragment here.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FeedbackFragment.class.getName());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void addFragment(final Intent intent) {
        Bundle args = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        Fragment fragment = Fragment.instantiate(this, FeedbackFragment.class.getName(), args);
        getSupportFragmentManager().beginTransaction()
                .replace(getContainerResId(), fragment, FeedbackFragment.class.getName()).commit();
    }
}
