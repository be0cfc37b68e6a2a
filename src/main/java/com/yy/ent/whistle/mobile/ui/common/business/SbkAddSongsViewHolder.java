package com.yy.ent.whistle.mobile.ui.common.business;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Private constructor, so only this class can create instances.
 */
final class SbkAddSongsViewHolder {
	public ImageView cover;
	public TextView title;
	public TextView subtitle;

	private SbkAddSongsViewHolder() {
	}
}
