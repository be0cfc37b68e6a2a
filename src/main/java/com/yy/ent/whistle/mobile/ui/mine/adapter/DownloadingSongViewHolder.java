/*
 * Caches the widgets of one downloading-song row, found by id when the row is inflated.
 * DownloadingSongItem fills title, completed mark, quality, artist line, progress bar and delete
 * button through these public fields. An id missing from the layout leaves its field null.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.widget.NumberProgressBar;

public final class DownloadingSongViewHolder extends ListViewHolderBase {
	public ImageButton deleteButton;
	public TextView title;
	public ImageView downloadFlag;
	public TextView quality;
	public TextView author;
	public NumberProgressBar progress;
	/**
	 * 给定base view构造。
	 * @param view 传入的view
	 */
	public DownloadingSongViewHolder(final View view) {
		super(view);
		title = (TextView) view.findViewById(R.id.title);
		deleteButton = (ImageButton) view
				.findViewById(R.id.delete_img);
		downloadFlag = (ImageView) view.findViewById(R.id.download_flag);
		quality = (TextView) view.findViewById(R.id.song_quality);
		author = (TextView) view.findViewById(R.id.author);
		progress = (NumberProgressBar) view.findViewById(R.id.progress);
	}
}
