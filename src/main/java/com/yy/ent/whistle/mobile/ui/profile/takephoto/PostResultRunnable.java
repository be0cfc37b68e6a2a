/*
 * Once posted, passes a saved result path back through processPhoto, using the activity's
 * takePhotoMethod at run time.
 */
package com.yy.ent.whistle.mobile.ui.profile.takephoto;

final class PostResultRunnable implements Runnable {
	
	final PictureTakerActivity activity;
	final String path;
	
	PostResultRunnable(PictureTakerActivity activity, String path) {
		super();
		this.activity = activity;
		this.path = path;
	}
	
	@Override
	public final void run() {
		activity.processPhoto(path, activity.takePhotoMethod);
	}
	
}
