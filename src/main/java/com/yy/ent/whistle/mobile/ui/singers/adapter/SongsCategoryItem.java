/*
 * Header row of a singer's song list with a title, the song count and two tappable areas.
 * bindViewHolder fills a SingerListHeaderHolder and tags the play-all area with playAllTag and the
 * more area with shuffleTag. It registers this item as the click handler for both, and onClick
 * tells them apart by tag.
 */
package com.yy.ent.whistle.mobile.ui.singers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.common.list.CategoryAdapter;

public final class SongsCategoryItem extends CategoryAdapter implements
		View.OnClickListener {
	private final int playAllTag = 0;
	private final int shuffleTag = 1;
	ItemActionListener listener;
	int songCount;
	public SongsCategoryItem(Context context, int songCount, ItemActionListener listener) {
		super(context, (byte) 0);
		this.songCount = songCount;
		this.listener = listener;
	}
	@Override
	public final ListViewHolderBase createViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.list_item_singer_songs_category, parent, false);
		return new SingerListHeaderHolder(view);
	}

	public final void setupView(View view) {
	}

	@Override
	public final void bindViewHolder(ListViewHolderBase view, int groupPosition, int offset) {
		SingerListHeaderHolder headerHolder = (SingerListHeaderHolder) view;
		headerHolder.titleText.setText(getCategoryName());
		// Concatenating with "" turns the count into text; setText with a bare int would be read
		// as a string resource id.
		headerHolder.countText.setText(songCount + "");
		headerHolder.playAllLayout.setOnClickListener(this);
		headerHolder.playAllLayout.setTag(playAllTag);
		headerHolder.moreLayout.setOnClickListener(this);
		headerHolder.moreLayout.setTag(shuffleTag);
	}

	/**
	 * The header's buttons are handled in onClick; the right side has no action of its own.
	 */
	@Override
	public final void onItemViewClick(View view) {
	}

	@Override
	public final String getCategoryName() {
		// The title comes from the play-all string resource, not from a stored name.
		return getContext().getString(R.string.singer_songs_play_all);
	}

	@Override
	public final void onClick(View view) {
		// The tag is an Integer boxed from the int field; toString and parseInt turn it back, for
		// example into 0 for play all.
		if (Integer.parseInt(view.getTag().toString()) == playAllTag) {
			if (listener != null) {
				listener.onAction();
			}
		} else {
			if (listener != null) {
			}
		}
	}
}
