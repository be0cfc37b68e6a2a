/*
 * Activity that hosts a single SingerSummaryFragment, built from the extras of the intent that
 * started it, plus a bottom play bar manager exposed through the overrides below. The fragment is
 * put into the container on create and again for each new intent, so it reflects the latest
 * extras.
 */
package com.yy.ent.whistle.mobile.ui.singers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.bottombar.BottomPlayBarViewManager;

public class SingerSummaryActivity extends BaseActivity {

	private BottomPlayBarViewManager mBottomViewManager;
	
	/**
	 * add summary fragment to activity
	 * 
	 * @param intent
	 *            Intent
	 */
	private void addFragment(final Intent intent) {
		final Fragment mainFragment = Fragment.instantiate(this,
				SingerSummaryFragment.class.getName(), intent.getExtras());
		// replace, rather than add, means a new intent swaps out the earlier fragment instead of
		// stacking a second one in the container.
		getSupportFragmentManager().beginTransaction()
				.replace(getContainerResId(), mainFragment /** fragment */
				).commit();
	}

	@Override
	public BottomPlayBarViewManager getBottomPlayBarViewManager() {
		return mBottomViewManager;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_main_activity);
		
		configStatusBar();

		mBottomViewManager = new BottomPlayBarViewManager(this);
		
		addFragment(getIntent());
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		Logger2.info(this, "onNewIntent");
		// setIntent comes first so that getIntent, both here and in later calls, returns the new
		// intent rather than the original one.
		setIntent(intent);
		addFragment(getIntent());
	}

	@Override
	public void updateBottomBar(boolean isFloatingVisibility) {
		mBottomViewManager.updateVisibility(isFloatingVisibility);
	}
}
