package com.yy.ent.whistle.mobile.ui.musicgroup.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

/**
 * Hosts CreateTopicFragment for a new topic in one group (extra groupId). The photo picker and
 * the photo check screen are started from this activity, so their results are handed to the
 * fragment here.
 */
public class CreateTopicActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_activity);
        configStatusBar();
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, CreateTopicFragment.class.getName(),
                    getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(getContainerResId(), fragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerResId());
        if (fragment instanceof CreateTopicFragment) {
            ((CreateTopicFragment) fragment).onPhotosResult(requestCode, resultCode, data);
        }
    }
}
