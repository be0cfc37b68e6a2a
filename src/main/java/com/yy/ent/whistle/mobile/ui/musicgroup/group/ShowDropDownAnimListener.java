/*
 * Makes GroupDetailFragment's drop-down layout visible as soon as a show animation starts, so the
 * animation plays on a visible view. The end and repeat events need no action.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.group;

import android.view.View;
import android.view.animation.Animation;

final class ShowDropDownAnimListener implements Animation.AnimationListener {
	final GroupDetailFragment fragment;

	ShowDropDownAnimListener(GroupDetailFragment groupDetailFragment) {
		fragment = groupDetailFragment;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		fragment.dropDownLayout.setVisibility(View.VISIBLE);
	}
}
