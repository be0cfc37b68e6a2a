/*
 * Row holder for SingerInfoItem: it keeps the TextView found by R.id.content so binding can set
 * the row's text; its click handler does nothing.
 */
package com.yy.ent.whistle.mobile.ui.singers.adapter;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class SingerInfoHolder extends ListViewHolderBase implements
		View.OnClickListener {
	TextView contentView;
	public SingerInfoHolder(View view) {
		super(view);
		this.contentView = (TextView) view.findViewById(R.id.content);
	}

	@Override
	public void onClick(View view) {
		
	}
}
