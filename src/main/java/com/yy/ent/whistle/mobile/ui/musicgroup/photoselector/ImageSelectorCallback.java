/*
 * Receives image-selector events: single picks, selection toggles by path, camera shots as files,
 * and the final list of chosen paths.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.photoselector;

import java.io.File;
import java.util.ArrayList;

public interface ImageSelectorCallback {
	public void onSingleImageSelected(String path);
	public void onImageSelected(String path);

	public void onImageUnselected(String path);

	public void onCameraShot(File imageFile);

	public void onComplete(ArrayList<String> mResultList);
}
