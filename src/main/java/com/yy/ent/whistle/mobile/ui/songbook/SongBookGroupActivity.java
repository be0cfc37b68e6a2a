/*
 * Hosts the song-book group fragment in the main layout, passing the launching intent's extras in
 * as its arguments, and owns the bottom play bar manager. A new intent replaces the fragment so
 * that it shows the new extras.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomPlayBarViewManager;
import com.yy.ent.whistle.mobile.ui.common.group.SongBookSongGroupFragment;

public class SongBookGroupActivity extends BaseActivity
{
  private BottomPlayBarViewManager mBottomViewManager;

  private void addFragment(Intent intent)
  {
    Fragment fragment = Fragment.instantiate(this, SongBookSongGroupFragment.class.getName(), intent.getExtras());
    // replace, rather than add, keeps only one fragment in the container after repeated intents.
    getSupportFragmentManager().beginTransaction().replace(getContainerResId(), fragment).commit();
  }

  @Override
  public BottomPlayBarViewManager getBottomPlayBarViewManager()
  {
    return this.mBottomViewManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_main_activity);
    configStatusBar();
    // Built before the fragment is added, so getBottomPlayBarViewManager and updateBottomBar find
    // a manager from then on.
    this.mBottomViewManager = new BottomPlayBarViewManager(this);
    addFragment(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    Logger2.info(this, "onNewIntent");
    // setIntent runs first so that getIntent, and therefore the new fragment, sees the new extras.
    setIntent(intent);
    addFragment(getIntent());
  }

  @Override
  public void updateBottomBar(boolean visible)
  {
    this.mBottomViewManager.updateVisibility(visible);
  }
}
