/*
 * Hosts the picture flow: it picks a source (camera, gallery or an existing path) and passes the
 * resulting file to a PictureEditor chosen by the requested style. onCreate reads its settings
 * from the saved state or the launch extras and builds the editor and its view. It then reposts
 * the last result, processes the given path or launches the source. onActivityResult turns the
 * returned image into a local path, and processPhoto records it in resultPath so it is saved
 * across recreation.
 */
package com.yy.ent.whistle.mobile.ui.profile.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.yy.android.yymusic.util.FileUtils;
import com.yy.android.yymusic.util.ImageUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.StoragePaths;
import com.yy.ent.whistle.mobile.WhistleApp;

import java.io.File;

public class PictureTakerActivity extends Activity {

	public static final String PORTRAIT_CLIP_KEY = "portrait_clip_key";
	public static final String EDIT_PHOTO_PATH_KEY = "edit_photo_path_key";
	public static final String TAKE_PHOTO_METHOD_KEY = "take_photo_method_key";
	public static final String ACT_STYLE_KEY = "act_style_key";
	public static final String RESULT_PATH_KEY = "result_path_key";
	
	public static final int ACT_STYLE_TAKE_PHOTO_ONLY = 1;
	public static final int ACT_STYLE_TAKE_PHOTO_AND_EDIT_AND_CLIP = 3;

	/**
	 * The request codes double as takePhotoMethod values and as the method passed to the editor; 0
	 * marks an existing path to edit.
	 */
	private static final int REQUEST_CODE_TAKE_PHOTO = 1;
	private static final int REQUEST_CODE_GET_FROM_GALLERY = 2;

	private static final String TEMP_FILE_NAME = "picture_taker_temp.jpg";

	private PictureEditor editor;
	private int actStyle;
	private String editPhotoPath;
	int takePhotoMethod;
	private String resultPath;

	final void processPhoto(String path, int method) {
		resultPath = path;
		editor.processImage(path, method);
	}

	public final void launchPhotoSource() {
		// Method 0 (editing a given path) also opens the camera here, which is what a retake from
		// the editor does.
		if (takePhotoMethod == REQUEST_CODE_TAKE_PHOTO ||
				takePhotoMethod == 0) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			File tempFile = StoragePaths.getTempFile(TEMP_FILE_NAME);
			// The earlier temp file is removed first, so the image check in onActivityResult can
			// only pass for a file written by this capture.
			tempFile.delete();
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
			try {
				startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
			} catch (Exception exception) {
				Logger2.error(this, "takePotoFromCamera fail, %s", exception);
			}
		} else if (takePhotoMethod == REQUEST_CODE_GET_FROM_GALLERY) {
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_PICK);
			try {
				startActivityForResult(intent, REQUEST_CODE_GET_FROM_GALLERY);
			} catch (Exception exception) {
				Logger2.error(this, "selectPhoto fail, %s", exception);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		
		String path = null;

		// Any result other than RESULT_OK leaves path null, which finishes the activity below.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case REQUEST_CODE_TAKE_PHOTO:
					File file = StoragePaths.getTempFile(TEMP_FILE_NAME);
					Logger2.info(this, "PictureTaskerAct.onActivityResult, file = " + file);
					if (ImageUtils.isImageFile(file)) {
						Logger2.info(this, "PictureTaskerAct.onActivityResult, file is image");
						path = file.getPath();
						break;
					}
					// not an image: fall back to the data of the result intent
				default:
					// Gallery picks, and camera results without a readable image, resolve the Uri
					// in the returned intent to a file path.
					if (data != null) {
						Uri uri = data.getData();
						Logger2.info("uridebug", "PictureTaskerAct.onActivityResult, uri = " + uri);
						path = StoragePaths.getPathFromUri(this, uri);
					}
					break;
			}
		}
		
		if (path != null && FileUtils.exists(path)) {
			// The request code becomes the editor's method, so TakePhotoController handles a
			// camera result (1) and a gallery pick (2) differently.
			processPhoto(path, requestCode);
		} else {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		editor.onCancel();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle;
		// On recreation only the style and the result path were saved, so editPhotoPath reads null
		// and takePhotoMethod falls back to the gallery code 2.
		if (savedInstanceState != null) {
			bundle = savedInstanceState;
		} else {
			bundle = getIntent().getExtras();
		}
		editPhotoPath = bundle.getString(EDIT_PHOTO_PATH_KEY);
		actStyle = bundle.getInt(ACT_STYLE_KEY, ACT_STYLE_TAKE_PHOTO_ONLY);
		Logger2.debug(this, "photodev : onCreate, savedInstanceState = "
				+ savedInstanceState + ", mPath = " + editPhotoPath + ", mStyle = "
				+ actStyle);
		if (!StringUtils.isEmpty(editPhotoPath)) {
			takePhotoMethod = 0;
		} else {
			takePhotoMethod = bundle.getInt(TAKE_PHOTO_METHOD_KEY,
					REQUEST_CODE_GET_FROM_GALLERY);
		}
		// Style 1, which is also the default, gets the plain take-photo editor; any other style
		// gets the photo editor, with cropping turned on only for style 3.
		if (actStyle == ACT_STYLE_TAKE_PHOTO_ONLY) {
			editor = new TakePhotoController(this);
		} else {
			PhotoEditController photoEditController = new PhotoEditController(
					this);
			if (actStyle == ACT_STYLE_TAKE_PHOTO_AND_EDIT_AND_CLIP) {
				photoEditController.enableCrop();
			}
			editor = photoEditController;
		}
		// The editor's view must exist before any photo is processed, because both editors write
		// into views built here.
		setContentView(editor.createView());
		if (savedInstanceState != null) {
			String temp = savedInstanceState.getString(RESULT_PATH_KEY);
			if(FileUtils.exists(temp)) {
				// The saved result is posted rather than processed directly, so it runs after
				// onCreate has returned.
				WhistleApp.mainHandler.post(new PostResultRunnable(this, temp));
			}
		} else if (takePhotoMethod == 0) {
			processPhoto(editPhotoPath, takePhotoMethod);
		} else {
			launchPhotoSource();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(ACT_STYLE_KEY, actStyle);
		outState.putString(RESULT_PATH_KEY, resultPath);
	}
	
}
