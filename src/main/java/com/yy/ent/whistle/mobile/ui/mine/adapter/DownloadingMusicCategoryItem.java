/*
 * Renders the header row of the downloading list, with a count label, a pause/start toggle and a
 * cancel-all button. bindViewHolder stores the wanted action as a string tag on each button and
 * makes this item their click handler. onClick reads the tag back and calls the matching listener
 * method. state is read only while binding, and the listener only at click time.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class DownloadingMusicCategoryItem extends ListItemBase implements OnClickListener {
	private DownloadingCategoryListener listener;
	private DownloadBtnState state;
	private int count;
	
	public DownloadingMusicCategoryItem(Context context, int count) {
		super(context, 0);
		this.count = count;
	}
	
	@Override
	public ListViewHolderBase createViewHolder(ViewGroup parent) {
		View v = LayoutInflater.from(getContext()).inflate(
				R.layout.list_item_header_downloading_music, parent, false);

		DownloadHeaderViewHolder holder = new DownloadHeaderViewHolder(v);

		return holder;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public void bindViewHolder(ListViewHolderBase m, int i, int i1) {
		DownloadHeaderViewHolder holder = (DownloadHeaderViewHolder) m;
		// Tag "0" means pause all and "1" means start all. While state is still null neither
		// branch runs, so the button keeps whatever text and tag it already had.
		if (state == DownloadBtnState.DOWNLOADING) {
			holder.allPauseButton.setText(getContext().getResources().getString(
					R.string.downloading_all_pause));
			holder.allPauseButton.setTag("0");
		} else if(state == DownloadBtnState.PAUSED){
			holder.allPauseButton.setText(getContext().getResources().getString(
					R.string.downloading_all_start));
			holder.allPauseButton.setTag("1");
		}

		// The number is wrapped in full-width brackets, so a count of 3 gives the label followed
		// by "（3）". The count is fixed at construction.
		holder.downloadCount.setText(getContext().getResources().getString(R.string.downloading_list) + "（" + count + "）");

		holder.allPauseButton.setOnClickListener(this);
		holder.allCancelButton.setTag("2");
		holder.allCancelButton.setOnClickListener(this);
	}

	public static enum DownloadBtnState {
		DOWNLOADING, PAUSED
	};

	public void setState(DownloadBtnState state) {
		this.state = state;
	}

	public void setListener(DownloadingCategoryListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored when no listener is set or the view has no tag.
		if(listener != null && v.getTag() != null){			
			if("0".equals(v.getTag().toString())){
				listener.onPauseAll();
			}else if("2".equals(v.getTag().toString())){
				listener.onCancelAll();
			}else if("1".equals(v.getTag().toString())){
				listener.onStartAll();
			}
		}
	}
}
