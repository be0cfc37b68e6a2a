/*
 * Keeps GroupDetailFragment's drop-down layout visible while a hide animation runs, and removes it
 * from the layout once the animation ends.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.view.View;
import android.view.animation.Animation;

final class HideDropDownAnimListener implements Animation.AnimationListener {
	final GroupDetailFragment fragment;

	HideDropDownAnimListener(GroupDetailFragment groupDetailFragment) {
		fragment = groupDetailFragment;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// GONE rather than INVISIBLE, so the hidden layout no longer takes up space.
		fragment.dropDownLayout.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		fragment.dropDownLayout.setVisibility(View.VISIBLE);
	}
}
