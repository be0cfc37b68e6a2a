/*
 * Handles a tap in the folder popup: it reloads the grid for the chosen entry, updates the
 * category label and camera cell, marks the row selected, closes the popup and scrolls to the top.
 * Row 0 uses loader id 0 with no arguments, and other rows use id 1 with a "path" argument, both
 * through the shared mLoaderCallback.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.photoselector;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.njudrzerdmusic.android.R;

final class FolderItemClickListener implements AdapterView.OnItemClickListener {
	final MultiImageSelectorFragment fragment;

	FolderItemClickListener(MultiImageSelectorFragment multiImageSelectorFragment) {
		fragment = multiImageSelectorFragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {

		if (position == 0) {
			fragment.getActivity().getSupportLoaderManager()
					.restartLoader(0, null, fragment.mLoaderCallback);
			fragment.mCategoryText
					.setText(R.string.folder_all);
			fragment.mImageAdapter.setShowCamera(true);
		} else {
			me.nereo.multi_image_selector.b.a folder = (me.nereo.multi_image_selector.b.a) parent
					.getAdapter().getItem(position);
			// A null item skips the reload and the label change, yet the camera cell is still
			// hidden and the row is still marked selected.
			if (null != folder) {
				Bundle args = new Bundle();
				args.putString("path", folder.b);
				fragment.getActivity().getSupportLoaderManager()
						.restartLoader(1, args,
								fragment.mLoaderCallback);
				fragment.mCategoryText.setText(folder.a);
			}
			fragment.mImageAdapter.setShowCamera(false);
		}
		// 更改当前选中的 folder
		fragment.mFolderAdapter.setSelectIndex(position);
		// 关闭文件夹浮层
		fragment.mFolderPopupWindow.dismiss();

		// 滑动到最初始位置
		fragment.mGridView.smoothScrollToPosition(0);
	}
}
