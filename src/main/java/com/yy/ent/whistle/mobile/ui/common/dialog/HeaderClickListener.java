package com.yy.ent.whistle.mobile.ui.common.dialog;

/**
 * 头部点击监听器。
 *
 */
public interface HeaderClickListener {

	/**
	 * 是否可用。
	 * 
	 * @return {@code true}如果可用，反之返回{@code false}
	 */
	boolean isEnabled();
	
	/**
	 * 设置是否可用。
	 * 
	 * @param enabled
	 *            {@code true}如果可用，反之设置为{@code false}
	 */
	void setEnabled(boolean enabled);
}
