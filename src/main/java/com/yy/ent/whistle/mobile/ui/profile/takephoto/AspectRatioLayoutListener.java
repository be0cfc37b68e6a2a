/*
 * Global-layout callback that applies a square 1:1 aspect ratio to the edit controller's crop view
 * on each layout pass while it is registered.
 */
package com.yy.ent.whistle.mobile.ui.profile.takephoto;

import android.view.ViewTreeObserver;

final class AspectRatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final PhotoEditController controller;
	
	AspectRatioLayoutListener(PhotoEditController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public final void onGlobalLayout() {
		controller.cropView.setAspectRatio(1, 1);
	}

}
