/*
 * Drives a date label over the image grid: flings show it and stopping hides it. While it is
 * shown, each scroll update writes the modification date of the file behind the item just after
 * the first visible cell.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.photoselector;

import android.view.View;
import android.widget.AbsListView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class TimeLineScrollListener implements AbsListView.OnScrollListener {
	final MultiImageSelectorFragment fragment;

	TimeLineScrollListener(MultiImageSelectorFragment multiImageSelectorFragment) {
		this.fragment = multiImageSelectorFragment;
	}


	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (fragment.mTimeLineText.getVisibility() == View.VISIBLE) {
			// Looks one past the first visible item, clamped at the end: with 10 items and first
			// visible 9 the index is 9, and with first visible 3 it is 4.
			int index = firstVisibleItem + 1 == view.getAdapter().getCount() ? view.getAdapter().getCount() - 1
					: firstVisibleItem + 1;
			me.nereo.multi_image_selector.b.b item = (me.nereo.multi_image_selector.b.b) view.getAdapter().getItem(index);
			if (item != null) {
				File imageFile = new File(item.a);
				String time;
				if (imageFile.exists()) {
					time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
							.format(new Date(imageFile.lastModified()));
				} else {
					// 文件不存在时显示默认日期
					time = "1970-01-01";
				}
				fragment.mTimeLineText.setText(time);
			}
		}
	}

	/**
	 * Touch scrolling changes nothing, so the label keeps the visibility set by the last idle or
	 * fling state.
	 */
	@Override
	public final void onScrollStateChanged(AbsListView view,
			int scrollState) {
		// 滚动停止时隐藏，快速滑动时出现
		if (scrollState == SCROLL_STATE_IDLE) {
			fragment.mTimeLineText.setVisibility(View.GONE);
		} else if (scrollState == SCROLL_STATE_FLING) {
			fragment.mTimeLineText.setVisibility(View.VISIBLE);
		}
	}
}
