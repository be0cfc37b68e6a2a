package com.yy.ent.whistle.mobile.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

/**
 * 从我的音乐选歌 (AppNavigator.openMyMusicChooser): hosts ChooseMyMusicFragment, whose arguments are
 * this intent's extras (SONG.BOOK.ID, selected_ids); the song lists it opens stack in the same
 * container.
 */
public class MyMusicChooseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_activity);
        configStatusBar();
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, ChooseMyMusicFragment.class.getName(),
                    getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerResId(), fragment).commit();
        }
    }
}
