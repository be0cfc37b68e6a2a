package com.yy.ent.whistle.mobile.ui.common.dialog;

/**
 * 操作监听器。
 *
 */
public interface ActionListener {

	/**
	 * 开始一个操作。
	 */
	void onAction();
	
}
