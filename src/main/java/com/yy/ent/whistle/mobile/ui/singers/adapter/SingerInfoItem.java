/*
 * Non-expandable list row that shows one fixed text. createViewHolder inflates
 * list_item_singer_info into a SingerInfoHolder, and each bind writes the constructor's text into
 * its content view, whatever the position.
 */
package com.yy.ent.whistle.mobile.ui.singers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.BaseListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class SingerInfoItem extends BaseListItem {
	private String text;

	@Override
	public boolean isExpandable() {
		return false;
	}

	public SingerInfoItem(Context context, String text) {
		super(context);
		this.text = text;
	}

	@Override
	public ListViewHolderBase createViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(this.getContext()).inflate(
				R.layout.list_item_singer_info, parent, false);
		return new SingerInfoHolder(view);
	}

	@Override
	public void bindViewHolder(ListViewHolderBase holder, int position, int offset) {
		// The cast assumes the holder came from this item's createViewHolder.
		SingerInfoHolder infoHolder = (SingerInfoHolder) holder;
		infoHolder.contentView.setText(text);
	}

}
