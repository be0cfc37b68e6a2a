/*
 * Hosts one VideoFragment that plays the MV named by the PARAMS_MV_ID intent extra. onCreate
 * reuses a fragment already restored under VideoFragment.TAG, or else creates and adds a new one,
 * and in both cases registers itself for control visibility changes. The back key goes only to
 * that fragment. The other lifecycle and touch overrides log and defer to the base class.
 */
package com.yy.ent.whistle.mobile.ui.play.mv;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

public class MvActivity extends BaseActivity implements VideoCtrlVisibilityListener {
    public static final String PARAMS_MV_ID = "PARAMS_MV_ID";
    public static final String TAG = MvActivity.class.getSimpleName();

    private VideoFragment videoFragment;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Logger2.info(this, "dispatchTouchEvent");
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        VideoFragment fragment = (VideoFragment) getSupportFragmentManager().findFragmentByTag(VideoFragment.TAG);
        if (fragment != null) {
            fragment.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.info(this, "onConfigurationChanged");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger2.info(this, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mv);
        configStatusBar();
        String id = getIntent().getStringExtra(PARAMS_MV_ID);
        // After recreation the fragment manager restores the fragment, so it is found here and not
        // added twice; the listener is set again because this activity instance is new.
        videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentByTag(VideoFragment.TAG);
        if (videoFragment != null) {
            videoFragment.setOnVideoCtrlVisibilityChangeListener(this);
            return;
        }
        // id is null when the extra is missing.
        videoFragment = VideoFragment.newInstance(id);
        videoFragment.setOnVideoCtrlVisibilityChangeListener(this);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.content, videoFragment, VideoFragment.TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public void onVideoCtrlVisibilityChange(int visibility) {

    }

    @Override
    protected void onDestroy() {
        Logger2.info(this, "onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger2.info(this, "onNewIntent");
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        Logger2.info(this, "onPause");
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        Logger2.info(this, "onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        Logger2.info(this, "onResume");
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Logger2.info(this, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        Logger2.info(this, "onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        Logger2.info(this, "onStop");
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger2.info(this, "onTouchEvent");
        return super.onTouchEvent(event);
    }

    @Override
    public void onUserInteraction() {
        Logger2.info(this, "onUserInteraction");
        super.onUserInteraction();
    }

    @Override
    protected void onUserLeaveHint() {
        Logger2.info(this, "onUserLeaveHint");
        super.onUserLeaveHint();
    }
}
