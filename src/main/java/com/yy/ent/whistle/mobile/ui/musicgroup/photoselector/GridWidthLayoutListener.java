/*
 * Runs once after the grid is laid out: it derives the cell size from the grid width, builds the
 * folder popup from the grid's width and height if none exists yet, and then removes itself from
 * the view tree observer.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.photoselector;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.njudrzerdmusic.android.R;

final class GridWidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final MultiImageSelectorFragment fragment;

	GridWidthLayoutListener(MultiImageSelectorFragment multiImageSelectorFragment) {
		this.fragment = multiImageSelectorFragment;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public final void onGlobalLayout() {
		final int width = fragment.mGridView.getWidth();
		final int height = fragment.mGridView.getHeight();

		final int numColumn = width / fragment.getResources().getDimensionPixelOffset(R.dimen.image_size);
		// Integer division drops leftover pixels: a 720 px width with image_size 230 and
		// space_size 4 gives 3 columns of (720 - 8) / 3 = 237.
		final int columnWidth = (width - fragment.getResources().getDimensionPixelOffset(R.dimen.space_size)
				* (numColumn - 1))
				/ numColumn;

		fragment.mImageAdapter.setItemSize(columnWidth);

		if (fragment.mFolderPopupWindow == null) {
			fragment.createPopupFolderList(width, height);
		}

		// 防止重复调用 OnGlobalLayoutListener
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			fragment.mGridView.getViewTreeObserver()
					.removeGlobalOnLayoutListener(this);
		} else {
			fragment.mGridView.getViewTreeObserver()
					.removeOnGlobalLayoutListener(this);
		}
	}
}
