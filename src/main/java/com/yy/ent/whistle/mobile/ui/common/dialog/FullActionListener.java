package com.yy.ent.whistle.mobile.ui.common.dialog;

/**
 * 含有操作回调、刷新回调与开关回调的监听器。
 *
 */
public interface FullActionListener extends ActionAndRefreshListener, ToggleListener {
	
}
