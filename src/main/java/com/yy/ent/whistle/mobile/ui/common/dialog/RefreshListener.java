package com.yy.ent.whistle.mobile.ui.common.dialog;

/**
 * 刷新监听器。
 *
 */
public interface RefreshListener {

	/**
	 * 刷新回调。
	 */
	void onRefresh();
	
}
