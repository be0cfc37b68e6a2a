/*
 * Runs the take-photo step without cropping. processImage moves an image file to a destination
 * path, renames it with a key built from its size and path, and records any temp files to delete.
 * It then either returns the file at once or shows it in a preview. createView builds that preview
 * with OK and Cancel buttons, which return savedPath or cancel. createView must run first, because
 * the preview branch writes into previewView.
 */
package com.yy.ent.whistle.mobile.ui.profile.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.image.BitmapLoader;
import com.yy.android.yymusic.image.ImageOptions;
import com.yy.android.yymusic.util.FileUtils;
import com.yy.android.yymusic.util.ImageUtils;
import com.yy.android.yymusic.util.StoragePaths;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.utils.media.UrlGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class TakePhotoController implements PictureEditor {
	
	PictureTakerActivity activity;
	/**
	 * Holds the temp files to delete on OK, on cancel or on an immediate return; the list is only
	 * ever added to, so later calls delete the same entries again.
	 */
	private List<File> tempFiles = new ArrayList<File>();
	private ImageView previewView;
	private View view;
	String savedPath;

    public TakePhotoController(PictureTakerActivity activity) {
    	super();
    	this.activity = activity;
    }
    
    /**
     * Maps the EXIF orientation tag to degrees: for example, ORIENTATION_ROTATE_90 gives 90. Any
     * other tag, or any read error, gives 0.
     */
    private static int readExifRotation(String imagePath) {
		int rotation = 0;
		try {
			File jpegFile = new File(imagePath);
			ExifInterface exif = new ExifInterface(jpegFile.getAbsolutePath());
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotation = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotation = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotation = 270;
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        return rotation;
	}
    
    final void deleteTempFiles() {
		for (File file : tempFiles) {
			file.delete();
		}
	}
    
    @Override
    public final void processImage(String path, int method) {
    	if (FileUtils.exists(path)) {
			int orientation = readExifRotation(path);
			Rect bounds = ImageUtils.getImageBounds(path);
			// Only images wider or taller than 800 are rewritten, and only in that case is the
			// EXIF rotation applied: a 640x480 shot tagged 90 keeps both its file and its
			// orientation.
			if (bounds.width() > 800 || bounds.height() > 800) {
				String fileName;
				PictureTakerActivity activty = this.activity;
				if (StoragePaths.isTempFile(path)) {
					tempFiles.add(new File(path));
					// The prefix keeps the output name apart from the temp source's own name,
					// since the target file is deleted before it is written.
					fileName = "resize_" + FileUtils.getFileName(path);
				} else {
					fileName = FileUtils.getFileName(path);
				}
				PictureTakerActivity activity2 = this.activity;
				File file = StoragePaths.getTempFile(fileName);
				file.delete();
				Matrix matrix = null;
				if (orientation > 0) {
					matrix = new Matrix();
					matrix.postRotate(orientation);
				}
				// If the rewrite fails, path still points to the original file.
				if (ImageUtils.saveRotatedImage(path, file.getPath(), matrix)) {
					path = file.getPath();
				}
			}
			String destPath = StoragePaths.getDestinationPath(path);
			String newName = path;
			// Matching MD5s mean the destination already holds this image, so it is used without
			// copying; if the copy fails, the current path is kept.
			if (!StringUtils.equals(FileUtils.getMd5(path),FileUtils.getMd5(destPath))) {
				if (StoragePaths.copyFile(path, destPath)) {
					newName = destPath;
				}
			} else {
				newName = destPath;
			}
			
			File file = new File(newName);
			String userIconName = UrlGenerator.buildFileKey(file.length(),newName);
			Logger2.info("icondebug","md5 = " + userIconName + ";destPath = " + newName);
			// The file is renamed within its directory to the key built from its length and name,
			// keeping the source path's extension; savedPath takes this new name.
			newName = StoragePaths.getDirectory(newName) + File.separator + userIconName + FileUtils.getExtension(path);
			Logger2.info("icondebug","path = " + newName);
			file.renameTo(new File(newName));
			
			PictureTakerActivity activty3 = this.activity;
			if (StoragePaths.isTempFile(path)) {
				tempFiles.add(new File(path));
			}
			savedPath = newName;
			// Method 1 (a camera result) returns the image at once; any other method shows it in
			// the preview and waits for OK or Cancel.
			if (method == 1) {
				deleteTempFiles();
				if (!TextUtils.isEmpty(savedPath)) {
					Intent intent = new Intent();
					intent.putExtra(PictureTakerActivity.PORTRAIT_CLIP_KEY,
							savedPath);
					activity.setResult(Activity.RESULT_OK, intent);
				} else {
					activity.setResult(Activity.RESULT_CANCELED);
				}

				activity.finish();
			} else {
				Bitmap bmp = BitmapLoader.decodeSampledBitmapFile(
						savedPath, ImageOptions.defaultOptions());
				previewView.setImageBitmap(bmp);
			}
		}
    }

    @Override
	public final View createView() {
		view = LayoutInflater.from(activity).inflate(R.layout.im_take_photo, null);
		previewView = (ImageView)view.findViewById(R.id.iv_photo);
		
		View.OnClickListener okClickListener = new OkClickListener(this);
		view.findViewById(R.id.btn_ok).setOnClickListener(okClickListener);
		
		View.OnClickListener cancelClickListener = new CancelClickListener(this);
		view.findViewById(R.id.btn_cancel).setOnClickListener(cancelClickListener);
		
		return view;
	}
	
	@Override
	public final void onCancel() {
		// Finishing is left to the caller: CancelClickListener and the back press both finish
		// afterwards.
		deleteTempFiles();
		activity.setResult(Activity.RESULT_CANCELED);
	}
	
}
