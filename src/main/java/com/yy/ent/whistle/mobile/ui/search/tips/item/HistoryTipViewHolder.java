/*
 * Looks up the title text and the top-line view of a tip row once, so that binding can set them
 * directly; it also keeps the item that built it.
 */
package com.yy.ent.whistle.mobile.ui.search.tips.item;

import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;

final class HistoryTipViewHolder extends ListViewHolderBase {
	final HistoryTipItem item;

	public TextView title;
	public View topLine;

	public HistoryTipViewHolder(HistoryTipItem item, View itemView) {
		super(itemView);
		this.item = item;
		// The inflated layout must contain the ids title and top_line, or these fields stay null.
		title = (TextView) itemView.findViewById(R.id.title);
		topLine = itemView.findViewById(R.id.top_line);
	}

}
