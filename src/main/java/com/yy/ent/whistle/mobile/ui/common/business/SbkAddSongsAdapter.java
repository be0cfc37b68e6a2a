/*
 * List adapter for the add-to-song-book dialog that shows DialogImageInfo rows, each with a title,
 * an optional subtitle and a cover. Items are replaced as a whole through setItems, which
 * refreshes the list, and getView reuses recycled rows through a view holder kept in the row's
 * tag.
 */
package com.yy.ent.whistle.mobile.ui.common.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;
import com.yy.ent.whistle.mobile.widget.dialog.model.DialogImageInfo;

import java.util.List;

final class SbkAddSongsAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Null until setItems is called; getCount then reports 0, so the list asks for no rows.
	 */
	private List<DialogImageInfo> items;
	
	public SbkAddSongsAdapter(Context context) {
		this.context = context;
	}
	
	public final void setItems(List<DialogImageInfo> items) {
		this.items = items;
		notifyDataSetChanged();
	}
	
	@Override
	public final int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports id 0; clicks are resolved by position, not by id.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		DialogImageInfo item = items.get(position);
		SbkAddSongsViewHolder holder;
		// A new row is inflated and its three views looked up once; a recycled row takes its
		// holder from the tag instead of searching again.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_list_image_item, parent, false);
			holder = new SbkAddSongsViewHolder();
			holder.cover = (ImageView) convertView.findViewById(R.id.icon);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.subtitle = (TextView) convertView.findViewById(R.id.sub_title);
			convertView.setTag(holder);
		} else {
			holder = (SbkAddSongsViewHolder) convertView.getTag();
		}
		if (item != null) {
			holder.title.setText(item.getTitle());
			// Visibility is set in both branches because a recycled row may still carry the other
			// state; an empty subtitle hides its view.
			if (StringUtils.isEmpty(item.getSubTitle())) {
				holder.subtitle.setVisibility(View.GONE);
			} else {
				holder.subtitle.setVisibility(View.VISIBLE);
				holder.subtitle.setText(item.getSubTitle());
			}
			// A positive resource id selects a bundled icon; zero or less means the cover is
			// loaded from the item's URI with a default background.
			if (item.getIconResId() > 0) {
				// 本地图片
				holder.cover.setImageResource(item.getIconResId());
			} else {
				// 网络图片
				ImageLoader.getInstance().displayImage(
						item.getIconUri(), holder.cover, DisplayOptions.withDefaultImage(R.drawable.erdong_default_bg));
			}
		}
		return convertView;
	}
}
