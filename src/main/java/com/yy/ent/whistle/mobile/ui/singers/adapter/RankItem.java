/*
 * Track row of a ranked list that puts the rank number to the left of the inherited
 * TrackMoreAdapter row. createViewHolder adds one TextView to the holder's left layout.
 * bindViewHolder finds that view again, writes the position padded to two digits and colors it by
 * rank.
 */
package com.yy.ent.whistle.mobile.ui.singers.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.common.list.OnMoreClickListener;
import com.yy.ent.whistle.mobile.ui.common.list.TrackHolder;
import com.yy.ent.whistle.mobile.ui.common.list.RecommendTrackMoreAdapter;
import com.yy.ent.whistle.mobile.ui.common.list.TrackMoreAdapter;

public final class RankItem extends TrackMoreAdapter {
	private final int padWidth = 2;
	private final int topRankLimit = 3;

	/**
	 * The row of more-actions that belongs to this track.
	 */
	private RecommendTrackMoreAdapter trackMoreAdapter;

	public RankItem(Context context, SongInfo song,
			OnMoreClickListener moreListener) {
		super(context, song, moreListener);
	}

	public final void setTrackMoreAdapter(RecommendTrackMoreAdapter trackMoreAdapter) {
		this.trackMoreAdapter = trackMoreAdapter;
	}

	public final ListViewHolderBase createViewHolder(ViewGroup parent) {
		// The cast assumes the superclass builds a TrackHolder.
		TrackHolder holder = (TrackHolder) super.createViewHolder(parent);
		TextView numberText = new TextView(this.getContext());
		holder.leftLayout.addView(numberText, this.createLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return (ListViewHolderBase) holder;
	}

	public final void bindViewHolder(ListViewHolderBase holder, int position, int offset) {
		super.bindViewHolder(holder, position, offset);
		TrackHolder trackHolder = (TrackHolder) holder;
		// This relies on the number view being the left layout's first child, as added in
		// createViewHolder.
		TextView numberText = (TextView) trackHolder.leftLayout.getChildAt(0);
		String number = Integer.toString(position);
		// Pads to padWidth digits: position 7 becomes "07", while 12 and 105 stay as they are.
		if (number.length() < 2) {
			while (this.padWidth > number.length()) {
				number = "0" + number;
			}
		}
		numberText.setText(number);
		// Positions up to topRankLimit, such as 3 shown as "03", get the red color; 4 and above
		// get the deputy-tip color.
		if (position <= this.topRankLimit) {
			numberText.setTextColor(
					getContext().getResources().getColor(
							R.color.text_color_red));
		} else {
			numberText
					.setTextColor(
							getContext().getResources().getColor(
									R.color.text_color_deputy_tip));
		}
		// Layout params are set again on every bind, centering the number by FrameLayout gravity.
		numberText.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER));
	}
}
