package com.yy.ent.whistle.mobile.ui.albums;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomPlayBarViewManager;
import com.yy.ent.whistle.mobile.ui.common.group.AlbumsSongGroupFragment;

/**
 * Hosts AlbumsSongGroupFragment for one album (extra songGroupId) outside MainActivity; the
 * screens that host one other fragment the same way name theirs in getFragmentClass.
 */
public class AlbumSongGroupActivity extends BaseActivity {

    private BottomPlayBarViewManager mBottomViewManager;

    /**
     * The fragment this screen hosts.
     */
    protected Class<? extends Fragment> getFragmentClass() {
        return AlbumsSongGroupFragment.class;
    }

    /**
     * The intent's extras become the fragment's arguments; a new intent replaces the fragment.
     */
    private void addFragment(Intent intent) {
        Fragment fragment = Fragment.instantiate(this, getFragmentClass().getName(), intent.getExtras());
        getSupportFragmentManager().beginTransaction().replace(getContainerResId(), fragment).commit();
    }

    @Override
    public BottomPlayBarViewManager getBottomPlayBarViewManager() {
        return mBottomViewManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_activity);
        configStatusBar();
        mBottomViewManager = new BottomPlayBarViewManager(this);
        addFragment(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.info(this, "onNewIntent");
        setIntent(intent);
        addFragment(getIntent());
    }

    @Override
    public void updateBottomBar(boolean isFloatingVisibility) {
        mBottomViewManager.updateVisibility(isFloatingVisibility);
    }
}
