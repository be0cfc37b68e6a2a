/*
 * Caches every view of a subject card, each found once by id, so GroupSubjectAdapter can bind the
 * title, content, flag, icon and three thumbnail slots without searching again. The casts fix the
 * layout's view types: the wrapper and image strip must be LinearLayouts, and GroupSubjectAdapter
 * also treats the thumbnails' params as LinearLayout params.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class GroupSubjectViewHolder extends ListViewHolderBase {
	LinearLayout wrapperLayout;
	TextView titleView;
	/**
	 * GroupSubjectAdapter writes the HTML content into fromView and the author name into timeView.
	 */
	TextView fromView;
	TextView timeView;
	TextView playListFlagView;
	ImageView iconView;
	LinearLayout imgLayout;
	ImageView image1View;
	ImageView image2View;
	ImageView image3View;

	public GroupSubjectViewHolder(View view) {
		super(view);
		this.titleView = ((TextView) view.findViewById(R.id.title));
		this.fromView = ((TextView) view.findViewById(R.id.from));
		this.timeView = ((TextView) view.findViewById(R.id.time));
		this.playListFlagView = ((TextView) view.findViewById(R.id.play_list_flag));
		this.iconView = ((ImageView) view.findViewById(R.id.icon));
		this.imgLayout = ((LinearLayout) view.findViewById(R.id.img_layout));
		this.image1View = ((ImageView) view.findViewById(R.id.image1));
		this.image2View = ((ImageView) view.findViewById(R.id.image2));
		this.image3View = ((ImageView) view.findViewById(R.id.image3));
		this.wrapperLayout = ((LinearLayout) view.findViewById(R.id.wrapper_layout));
	}
}
