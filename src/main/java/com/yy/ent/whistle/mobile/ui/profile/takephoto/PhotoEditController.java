/*
 * Runs the crop-and-edit step of the picture flow. processImage copies the chosen image to a
 * timestamped temp file and shows it in a CropImageView, and the buttons built by createView
 * confirm, retake or rotate it. The copy's path is held in tempPath until confirm, retake or
 * cancel deletes it. An empty path, a failed copy or a failed decode finishes the activity without
 * setting a result here. createView must run before processImage, because processImage writes into
 * cropView.
 */
package com.yy.ent.whistle.mobile.ui.profile.takephoto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.image.BitmapLoader;
import com.yy.android.yymusic.image.ImageOptions;
import com.yy.android.yymusic.util.DateUtils;
import com.yy.android.yymusic.util.StoragePaths;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.widget.cropper.CropImageView;

import java.io.File;

public final class PhotoEditController implements PictureEditor {
	
	/**
	 * The listeners are built once with the controller and reused by every createView call.
	 */
	private View.OnClickListener retakeListener = new RetakeClickListener(this);
	private View.OnClickListener confirmListener = new ConfirmClickListener(this);
	private View.OnClickListener rotateListener = new RotateClickListener(this);

    PictureTakerActivity activity;
    private boolean cropEnabled;
    CropImageView cropView;
    private String tempPath;

    public PhotoEditController(PictureTakerActivity activity) {
    	super();
    	this.activity = activity;
    }

    private void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }
    
    /**
     * May be called before createView; the flag is stored and applied when the crop view is built.
     */
    public final void enableCrop() {
    	cropEnabled = true;
    	if (cropView != null) {
    		cropView.setEnabled(cropEnabled);
    	}
    }

    @Override
    public final void processImage(String path, int method) {
        Logger2.debug(this, "photodev : PhotoEditCtrl onresult, bmpPath = " + path);
        if(StringUtils.isEmpty(path)) {
			Logger2.warn(this, "onResult bmtppath is NULL");
			finishActivity();
		} else {
			PictureTakerActivity activty = this.activity;
			int dot = path.lastIndexOf(".");
			// The extension is taken only when the last dot comes after the last separator:
			// "/x/p.jpg" gives ".jpg", while "/a.b/photo" gives an empty string.
			String ext = dot > path.lastIndexOf(File.separatorChar) ? path.substring(dot) : "";
			String copyName = "bmp_temp_name" + DateUtils.timeStamp() + ext;
			File temp = StoragePaths.getTempFile(copyName);
			String copyPath = temp.getAbsolutePath();
			
			// Working on a copy lets deleteTempImage remove it later without touching the source
			// file.
			if(StoragePaths.copyFile(path, copyPath)) {
				tempPath = copyPath;
				Bitmap map = BitmapLoader.decodeSampledBitmapFile(tempPath, ImageOptions.defaultOptions());
				if(map == null) {
					Logger2.warn(this, "decodeSampledBitmapFile not successful, onResult bmpPath = " + path);
					finishActivity();
				} else {
					cropView.setImageBitmap(map);
				}
			} else {
				Logger2.warn(this, "copy file not successful, onResult bmpPath = " + path);
				finishActivity();
			}
		}
    }

    @Override
	public final View createView() {
		View root = LayoutInflater.from(activity).inflate(R.layout.im_photo_edit, null);
		cropView = (CropImageView)root.findViewById(R.id.photo_edit);
		
		cropView.setEnabled(cropEnabled);
		cropView.setFixedAspectRatio(true);
		
		View.OnClickListener useListener = confirmListener;
		root.findViewById(R.id.btn_use).setOnClickListener(useListener);
		
		View.OnClickListener retakeListener2 = retakeListener;
		root.findViewById(R.id.btn_retake).setOnClickListener(retakeListener2);
		
		View.OnClickListener rotateListener2 = rotateListener;
		((ImageView) root.findViewById(R.id.btn_rotate)).setOnClickListener(rotateListener2);

		// The 1:1 ratio is applied from a layout callback, after the crop view has been laid out.
		root.getViewTreeObserver().addOnGlobalLayoutListener(new AspectRatioLayoutListener(this));
		
		return root;
	}
	
	@Override
	public final void onCancel() {
		// Only sets RESULT_CANCELED; finishing is left to the caller, such as onBackPressed.
		deleteTempImage();
		activity.setResult(Activity.RESULT_CANCELED);
	}
	
	public final void deleteTempImage() {
		// Clearing tempPath makes repeated calls harmless.
		if (tempPath != null) {
			Logger2.info(this, "deleteTempImage path=" + tempPath);
			StoragePaths.deleteFile(tempPath);
			tempPath = null;
		}
	}
	
}
