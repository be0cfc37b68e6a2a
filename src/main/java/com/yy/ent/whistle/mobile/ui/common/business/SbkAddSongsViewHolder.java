package com.yy.ent.whistle.mobile.ui.common.business;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one song book row of SbkAddSongsAdapter.
 */
final class SbkAddSongsViewHolder {
	public ImageView cover;
	public TextView title;
	public TextView subtitle;

	SbkAddSongsViewHolder() {
	}
}
