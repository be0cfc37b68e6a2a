/*
 * List row of view type 1 for one past query. createViewHolder inflates the tip layout into a
 * HistoryTipViewHolder, and bindViewHolder puts the text in its title and shows or hides the top
 * divider according to topLineFlag.
 */
package com.yy.ent.whistle.mobile.ui.search.tips.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItemBase;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class HistoryTipItem extends ListItemBase {
    private Context context;
	private String text;
	/**
	 * 0 hides the top line; any other value shows it.
	 */
	private int topLineFlag;

	public HistoryTipItem(Context context, String text, int topLineFlag) {
		super(context, 1);
		this.context = context;
		this.text = text;
		this.topLineFlag = topLineFlag;
	}

	@Override
	public final ListViewHolderBase createViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.list_item_search_tip, parent, false);
		return new HistoryTipViewHolder(this, view);
	}

	@Override
	public final void bindViewHolder(ListViewHolderBase holder, int position, int mode) {
		HistoryTipViewHolder vh = (HistoryTipViewHolder) holder;
        // With null text the title keeps whatever it already shows.
        if (this.text != null) {
            vh.title.setText(this.text);
        }
		// Visibility is set in both branches because a reused row may still carry the previous
		// row's state.
		if (this.topLineFlag == 0) {
			vh.topLine.setVisibility(View.GONE);
        } else {
			vh.topLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final Context getContext() {
		return this.context;
    }
}
