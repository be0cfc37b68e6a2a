/*
 * Receives updated counts for the local, recently played, downloaded and favorite song lists.
 */
package com.yy.ent.whistle.mobile.ui.mine;

/**
 * 个数监听
 */
public interface CountListener {

	void onLocalCountChanged(int count);

	void onRecentlyCountChanged(int count);

	void onDownloadCountChanged(int count);

	void onFavorCountChanged(int count);
}
