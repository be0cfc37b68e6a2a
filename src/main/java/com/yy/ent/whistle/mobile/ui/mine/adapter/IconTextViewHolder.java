/*
 * Caches the icon, title, count, play image and wrapper views of a "my music" row. MyMusicItem
 * binds them and attaches its click handler to the wrapper. The fields are package-private, so
 * only classes in this package use them.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class IconTextViewHolder extends ListViewHolderBase {
	ImageView icon;
	TextView title;
	TextView count;
	ImageView playImage;
	View wrapper;

	/**
	 * 给定base view构造。
	 * @param view 传入的view
	 */
	public IconTextViewHolder(View view) {
		super(view);
		icon = (ImageView) view.findViewById(R.id.icon);
		title = (TextView) view.findViewById(R.id.title);
		count = (TextView) view.findViewById(R.id.count);
		playImage = (ImageView) view.findViewById(R.id.play_image);
		wrapper = view.findViewById(R.id.wrapper_layout);
	}
}
