/*
 * Caches the views of the downloading-list header, found by id once when the row is inflated, so
 * that DownloadingMusicCategoryItem can fill them on every bind without searching again.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class DownloadHeaderViewHolder extends ListViewHolderBase {
	Button allPauseButton;
	View allCancelButton;
	TextView downloadCount;
	public DownloadHeaderViewHolder(View view) {
		super(view);
		allPauseButton = (Button) view.findViewById(R.id.all_pause_btn);
		allCancelButton = view.findViewById(R.id.all_cancel_btn);
		downloadCount = (TextView) view.findViewById(R.id.download_count);
	}
}
