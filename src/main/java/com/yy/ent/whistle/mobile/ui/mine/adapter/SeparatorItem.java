/*
 * Supplies a non-selectable spacer row for the "my music" list. It inflates a fixed layout and
 * binds no data.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.CommonListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class SeparatorItem extends CommonListItem {
	
	/**
	 * 构造函数
	 * @param context 构造上下文
	 */
	public SeparatorItem(final Context context) {
		super(context, 6);
	}
	
	/**
	 * 构造一个view。
	 * @param parent 父view
	 * @return 返回view
	 */
	@Override
	public ListViewHolderBase createViewHolder(final ViewGroup parent) {
		View v = LayoutInflater.from(getContext()).inflate(
				R.layout.list_item_my_music_separate, parent, false);

		// The holder keeps this item as its owner.
		SeparatorViewHolder holder = new SeparatorViewHolder(this, v);

		return holder;
	}

	/**
	 * 不允许点击。
	 * @return false
	 */
	@Override
	public boolean isEnabled() {
		return false;
	}

	/**
	 * Nothing to bind: every separator row looks the same, so a reused view needs no update.
	 */
	@Override
	public void bindViewHolder(ListViewHolderBase viewHolder, int i, int i1) {
	}

}
