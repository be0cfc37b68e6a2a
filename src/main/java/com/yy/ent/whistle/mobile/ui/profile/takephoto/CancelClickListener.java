/*
 * Cancel button of the take-photo screen: the controller discards its temp files and sets a
 * cancelled result, then the activity finishes.
 */
package com.yy.ent.whistle.mobile.ui.profile.takephoto;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	
	final TakePhotoController controller;
	
	CancelClickListener(TakePhotoController controller) {
		super();
		this.controller = controller;
	}
	
	@Override
	public final void onClick(View v) {
		controller.onCancel();
		controller.activity.finish();
	}
	
}
