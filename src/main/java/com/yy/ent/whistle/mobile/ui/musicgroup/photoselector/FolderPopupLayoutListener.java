/*
 * Runs once after the grid's first layout to size the grid cells and the folder popup from the
 * grid's measured dimensions, then unregisters itself so later layouts do not repeat the work.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.photoselector;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.njudrzerdmusic.android.R;

final class FolderPopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final MultiImageSelectorFragment fragment;

	FolderPopupLayoutListener(MultiImageSelectorFragment multiImageSelectorFragment) {
		fragment = multiImageSelectorFragment;
	}


	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@SuppressWarnings({"deprecation"})
	public final void onGlobalLayout() {

		final int height = fragment.mGridView.getHeight();

		int desireWidth = fragment.getResources()
				.getDimensionPixelOffset(R.dimen.image_size);
		int numColumn = fragment.mGridView.getWidth() / desireWidth;
		int columnSpace = fragment.getResources()
				.getDimensionPixelOffset(R.dimen.space_size);

		// Columns share the width left after the gaps: a 1080 px grid with image_size 340 gives 3
		// columns, and with space_size 6 each is (1080 - 12) / 3 = 356.
		int columnWidth = (fragment.mGridView.getWidth() - columnSpace
				* (numColumn - 1)) / numColumn;
		fragment.mImageAdapter.setItemSize(columnWidth);

		if (null != fragment.mFolderPopupWindow) {
			// The popup takes 5/8 of the grid height, so a 1600 px grid gives 1000 px.
			fragment.mFolderPopupWindow.setHeight(height * 5 / 8);
		}

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			fragment.mGridView.getViewTreeObserver()
					.removeGlobalOnLayoutListener(this);
		} else {
			fragment.mGridView.getViewTreeObserver()
					.removeOnGlobalLayoutListener(this);
		}
	}
}
