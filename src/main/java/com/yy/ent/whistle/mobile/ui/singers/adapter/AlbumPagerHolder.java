/*
 * Row holder for SingerAlbumsItem: it keeps the ViewPager found by R.id.pager so binding can set
 * its adapter; its click handler does nothing.
 */
package com.yy.ent.whistle.mobile.ui.singers.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class AlbumPagerHolder extends ListViewHolderBase implements
		View.OnClickListener {
	ViewPager pager;
	public AlbumPagerHolder(View view) {
		super(view);
		this.pager = (ViewPager)view.findViewById(R.id.pager);
	}
	@Override
	public final void onClick(View view) {
	}
}
