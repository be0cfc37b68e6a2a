package com.yy.ent.whistle.mobile.ui.common.dialog;

/**
 * 开关监听器。
 *
 */
public interface ToggleListener {

	/**
	 * 开关状态改变回调。
	 * 
	 * @param enabled
	 *            当前开关的状态
	 */
	void onToggle(boolean enabled);
	
}
