/*
 * Receives the header's pause-all, cancel-all and start-all clicks from
 * DownloadingMusicCategoryItem.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

public interface DownloadingCategoryListener {
	void onPauseAll();
	void onCancelAll();
	void onStartAll();
}
