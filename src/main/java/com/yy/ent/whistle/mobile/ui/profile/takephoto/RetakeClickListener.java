/*
 * Retake button of the photo editor: opens the photo source again, then deletes the current temp
 * copy.
 */
package com.yy.ent.whistle.mobile.ui.profile.takephoto;

import android.view.View;

final class RetakeClickListener implements View.OnClickListener {
	
	final PhotoEditController controller;
	
	RetakeClickListener(PhotoEditController controller) {
		super();
		this.controller = controller;
	}
	
	@Override
	public final void onClick(View v) {
		controller.activity.launchPhotoSource();
        controller.deleteTempImage();
	}
	
}
