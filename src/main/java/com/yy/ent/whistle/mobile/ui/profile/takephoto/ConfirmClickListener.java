/*
 * Use button of the photo editor: writes the cropped bitmap to a temp JPEG and passes its path
 * back to the caller under PORTRAIT_CLIP_KEY.
 */
package com.yy.ent.whistle.mobile.ui.profile.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.yy.android.yymusic.util.DateUtils;
import com.yy.android.yymusic.util.StoragePaths;
import com.yy.android.yymusic.util.log.Logger2;

import java.io.File;

final class ConfirmClickListener implements View.OnClickListener {
	
	final PhotoEditController controller;
	
	ConfirmClickListener(PhotoEditController controller) {
		super();
		this.controller = controller;
	}
	
	@Override
	public final void onClick(View v) {
		try {
			// The crop is saved to a new timestamped file and returned with RESULT_OK.
			// A null crop or any exception returns result code 2 instead.
			Bitmap bmp = controller.cropView.getCroppedImage();
			if (bmp != null) {
				PictureTakerActivity activity = controller.activity;
				File file = StoragePaths.getTempFile("photo_clip_temp" +DateUtils.timeStamp()+ ".jpg");
				StoragePaths.saveBitmap(bmp, file.getPath());
				// The uncropped working copy is removed once the crop is on disk; the new file is
				// kept for the caller.
				controller.deleteTempImage();
				Intent intent = new Intent();
				intent.putExtra(PictureTakerActivity.PORTRAIT_CLIP_KEY, file.getPath());
				controller.activity.setResult(Activity.RESULT_OK, intent);
			} else {
				controller.activity.setResult(2);
			}
		} catch (Exception exception) {
			Logger2.error(this, exception);
			controller.activity.setResult(2);
		}
		// Finishing sits outside the try, so the activity closes on success, on a null crop and on
		// an exception alike.
		controller.activity.finish();
	}
	
}
