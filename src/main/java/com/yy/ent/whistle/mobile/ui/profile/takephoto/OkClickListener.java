/*
 * OK button of the take-photo screen: returns the controller's saved path with RESULT_OK and
 * finishes.
 */
package com.yy.ent.whistle.mobile.ui.profile.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

final class OkClickListener implements View.OnClickListener {
	
	final TakePhotoController controller;
	
	OkClickListener(TakePhotoController controller) {
		super();
		this.controller = controller;
	}
	
	@Override
	public final void onClick(View v) {
		controller.deleteTempFiles();
		// Temp files are deleted first either way; with no saved path yet, the click leaves the
		// screen open and sets no result.
		if (!TextUtils.isEmpty(controller.savedPath)) {
			Intent intent = new Intent();
			intent.putExtra(PictureTakerActivity.PORTRAIT_CLIP_KEY, controller.savedPath);
			controller.activity.setResult(Activity.RESULT_OK, intent);
			controller.activity.finish();
		}
	}
	
}
