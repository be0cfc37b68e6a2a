package com.yy.ent.whistle.mobile.ui.musicgroup.photoselector;

import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
	final MultiImageSelectorFragment fragment;
	/**
	 * Mode is passed unchanged to every selection.
	 */
	final int mode;

	GridItemClickListener(MultiImageSelectorFragment multiImageSelectorFragment, int i) {
		fragment = multiImageSelectorFragment;
		mode = i;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// With the camera cell shown, position 0 opens the camera instead of selecting. Every other position
		// selects its item and updates the progress display.
		if (fragment.mImageAdapter.isShowCamera()) {
			if (position == 0) {
				fragment.showCameraAction();
			} else {
				me.nereo.multi_image_selector.b.b item = (me.nereo.multi_image_selector.b.b) parent.getAdapter().getItem(
						position);
				fragment.selectImageFromGrid(item, mode);
				fragment.updateProgressPartly(item,
						position);
			}
		} else {
			// 正常操作
			me.nereo.multi_image_selector.b.b item = (me.nereo.multi_image_selector.b.b) parent.getAdapter().getItem(
					position);
			fragment.selectImageFromGrid(item, mode);
			fragment.updateProgressPartly(item,
					position);
		}

	}
}
