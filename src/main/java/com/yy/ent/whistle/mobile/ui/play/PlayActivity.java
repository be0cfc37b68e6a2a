/*
 * Hosts the play screen by putting a PlayFragment, built from the launching intent's extras, into
 * fragment_container. onCreate adds the first one, and onNewIntent replaces it when the running
 * activity gets a new intent. On API 19 and up the status and navigation bars are made
 * translucent, and going back uses left-in, right-out slide animations.
 */
package com.yy.ent.whistle.mobile.ui.play;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

/**
 * 播放页面入口
 * 
 * 
 */
public class PlayActivity extends BaseActivity {

    private void addFragment(Intent intent) {
        Bundle args = intent.getExtras();
        Fragment fragment = Fragment.instantiate(this, PlayFragment.class.getName(), args);
        // replace drops whatever fragment the container held, so only the newest PlayFragment
        // stays.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_play_activity);

        // 第一次添加PlayFragment，后面在onNewIntent中添加
        addFragment(getIntent());

        if (android.os.Build.VERSION.SDK_INT >= 19) { // 设置沉浸系统UI样式
            Window window = this.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * 常用函数：获取返回时的进入动画
     */
    @Override
    public int onGetEnterAnimWhenBack() {
        return R.anim.slide_in_left;
    }

    /**
     * 常用函数：获取返回时的退出动画
     */
    @Override
    public int onGetExitAnimWhenBack() {
        return R.anim.slide_out_right;
    }

    /**
     * PlayActivity已存在时收到新的Intent，用新的参数重新添加PlayFragment
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 自定义切换动画
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Without setIntent, getIntent would still return the old intent and the fragment would
        // get the old extras.
        setIntent(intent);
        // 添加fragment
        addFragment(getIntent());
    }
}
