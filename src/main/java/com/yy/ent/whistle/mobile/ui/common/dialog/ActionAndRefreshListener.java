package com.yy.ent.whistle.mobile.ui.common.dialog;

/**
 * 含有操作回调与刷新回调的监听器。
 *
 */
public interface ActionAndRefreshListener extends ActionListener, RefreshListener {
	
}
