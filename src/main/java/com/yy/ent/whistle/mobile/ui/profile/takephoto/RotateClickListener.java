/*
 * Rotate button of the photo editor: turns the image in the crop view by 90 degrees on each click.
 */
package com.yy.ent.whistle.mobile.ui.profile.takephoto;

import android.view.View;

final class RotateClickListener implements View.OnClickListener {
	
	final PhotoEditController controller;
	
	RotateClickListener(PhotoEditController controller) {
		super();
		this.controller = controller;
	}
	
	@Override
	public final void onClick(View v) {
		controller.cropView.rotateImage(90);
	}
	
}
