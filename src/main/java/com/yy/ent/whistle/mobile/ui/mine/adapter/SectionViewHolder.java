/*
 * Keeps the SectionAdapter that created it, and the SectionItem widget found by id section_item in
 * the row view.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.widget.SectionItem;

final class SectionViewHolder extends ListViewHolderBase {
	/**
	 * Final, so the owning adapter stays fixed for the holder's whole life.
	 */
	final SectionAdapter owner;
	public SectionItem sectionItem;

	/**
	 * 给定base view构造。
	 * @param view 传入的view
	 */
	public SectionViewHolder(final SectionAdapter adpater, final View view) {
		super(view);
		owner = adpater;
		sectionItem = (SectionItem) view.findViewById(R.id.section_item);
	}
}
