/*
 * Contract for the step that shows and processes a chosen picture inside PictureTakerActivity.
 */
package com.yy.ent.whistle.mobile.ui.profile.takephoto;

import android.view.View;

public interface PictureEditor {
	
	void processImage(String path, int method);

	View createView();
	
	void onCancel();
	
}
