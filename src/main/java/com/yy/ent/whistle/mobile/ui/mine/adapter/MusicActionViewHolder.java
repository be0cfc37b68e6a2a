/*
 * Caches the play-all and manage views of the header row. They are typed as plain View because
 * MusicActionHeaderItem only attaches click listeners to them.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class MusicActionViewHolder extends ListViewHolderBase {
	View playAllButton;
	View manageText;
	
	/**
	 * 给定base view构造。
	 * @param view 传入的view
	 */
	public MusicActionViewHolder(final View view) {
		super(view);
		playAllButton = view.findViewById(R.id.play_all_btn);
		manageText = view.findViewById(R.id.manage_text);
	}
}
