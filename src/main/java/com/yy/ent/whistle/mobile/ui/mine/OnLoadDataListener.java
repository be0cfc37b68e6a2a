/*
 * Tells the host that a user-info load finished, whether it succeeded or not.
 */
package com.yy.ent.whistle.mobile.ui.mine;

/**
 * 数据加载完毕回调方法
 */
public interface OnLoadDataListener {
	void onDataLoaded();
}
