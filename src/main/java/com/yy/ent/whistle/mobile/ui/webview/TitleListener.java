/*
 * Callback that receives a page title when the web view reports one.
 */
package com.yy.ent.whistle.mobile.ui.webview;

public abstract interface TitleListener {
	/**
	 * 用于当前的webactivity设置title
	 * 
	 * @param title
	 *            js传过来的title
	 */
	public abstract void onTitleChanged(String title);
}
