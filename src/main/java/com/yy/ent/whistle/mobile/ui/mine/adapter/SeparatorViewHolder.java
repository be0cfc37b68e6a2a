/*
 * Holds a separator row's view together with the SeparatorItem that inflated it. It looks up no
 * child views.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.view.View;

import com.yy.android.yymusic.list.ListViewHolderBase;

public final class SeparatorViewHolder extends ListViewHolderBase {
	final SeparatorItem owner;
	/**
	 * 给定base view构造。
	 * @param view 传入的view
	 */
	public SeparatorViewHolder(final SeparatorItem item, final View view) {
		super(view);
		owner = item;
	}
}
